/*
 * Binding for a tips layout rooted in a LinearLayout. It holds the title button, three labels, an
 * icon frame and image, a get button and a second tips label. mapBindings fills nine slots, the
 * root at 0 and the eight mapped ids at 1 to 8, and the private constructor casts them for
 * BasementTipsBinding. With no variables, executeBindings only clears the dirty flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hxb.sl.R;
import com.st.pf.common.view.BasicImageButton;

public final class AppPopBasementTipsViewLinearBinding extends BasementTipsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.label_tips_top, 2);
        sViewsWithIds.put(R.id.view_icon, 3);
        sViewsWithIds.put(R.id.img_icon, 4);
        sViewsWithIds.put(R.id.label_get, 5);
        sViewsWithIds.put(R.id.label_tips, 6);
        sViewsWithIds.put(R.id.btn_get_now, 7);
        sViewsWithIds.put(R.id.label_tips_two, 8);
    }

    /**
     * All bits are set at the start; invalidateAll in the constructor narrows this to 1, and
     * hasPendingBindings stays true until executeBindings sets 0.
     */
    public long mDirtyFlags = -1L;

    public AppPopBasementTipsViewLinearBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private AppPopBasementTipsViewLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BasicImageButton) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (BasicImageButton) bindings[7]
            , (TextView) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil get this binding back from the root view.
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
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
