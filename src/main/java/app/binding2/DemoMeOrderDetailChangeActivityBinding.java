/*
 * Binds a thirteen-slot layout under a RelativeLayout root with twelve id-mapped views, all passed
 * to the OrderDetailChangeBinding base. These include a title bar, images, texts, option labels,
 * an agreement row and two buttons. No includes are mapped, so every slot is a plain view. Dirty
 * tracking is a single bit that a rebind only clears.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hxb.sl.R;
import com.st.pf.common.view.CommonNavigateBar;
import com.st.pf.common.view.LeftImageRightText;

public final class DemoMeOrderDetailChangeActivityBinding extends OrderDetailChangeBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 12 with no gaps; slot 0 is left for the root.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.image_cover, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_user_name, 5);
        sViewsWithIds.put(R.id.option_wechat, 6);
        sViewsWithIds.put(R.id.option_qq, 7);
        sViewsWithIds.put(R.id.option_other, 8);
        sViewsWithIds.put(R.id.option_platform, 9);
        sViewsWithIds.put(R.id.view_agreement, 10);
        sViewsWithIds.put(R.id.btn_cancel, 11);
        sViewsWithIds.put(R.id.btn_confirm, 12);
    }

    public long mDirtyFlags = -1L;

    public DemoMeOrderDetailChangeActivityBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passing null for includes means no slot holds a child binding, so each cast below is to
        // a view class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DemoMeOrderDetailChangeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order, not slot order, decides which base field gets each view. Slot 3 is
        // passed second and the close button in slot 2 is passed last, so edits must keep both
        // lists in step.
        super(bindingComponent, root
            , (CommonNavigateBar) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (LeftImageRightText) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the sole dirty bit, and with no variables or includes nothing else sets it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
