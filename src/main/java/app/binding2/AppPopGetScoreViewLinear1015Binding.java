/*
 * Connects a score popup whose root is a LinearLayout to the eleven view fields of
 * ScoreDialogBinding. The public constructor collects the inflated views into a 12-slot array,
 * hands slots 1 to 11 to the base class, registers the binding on the root and marks it dirty. The
 * layout has no variables or expressions, so a binding pass only clears mDirtyFlags. Apart from
 * its class name, the code matches AppPopGetScoreViewLinearBinding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hxb.sl.R;
import com.st.pf.common.view.BasicImageButton;

public final class AppPopGetScoreViewLinear1015Binding extends ScoreDialogBinding {

    /**
     * Maps each view id to its array slot. Slot 0 is kept for the root, which is why mapBindings
     * is asked for 12 entries for 11 ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.img_reward, 3);
        sViewsWithIds.put(R.id.label_score, 4);
        sViewsWithIds.put(R.id.img_tips, 5);
        sViewsWithIds.put(R.id.label_tips_two, 6);
        sViewsWithIds.put(R.id.label_hint, 7);
        sViewsWithIds.put(R.id.btn_get_now, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
        sViewsWithIds.put(R.id.view_banner, 10);
        sViewsWithIds.put(R.id.fl_content, 11);
    }

    /**
     * Any non-zero value means a pass is pending. The initial -1 is replaced by 1 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public AppPopGetScoreViewLinear1015Binding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private AppPopGetScoreViewLinear1015Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in order 1 to 11. Each cast throws ClassCastException if the layout has another
        // view type at that id.
        super(bindingComponent, root
            , (BasicImageButton) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (BasicImageButton) bindings[8]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[10]
            , (FrameLayout) bindings[11]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
