/*
 * Binds a login layout. mapBindings finds six slots, two of them go to LinearTextBinding, and the
 * other views are only cast to check their types. With no variables bound, the remaining methods
 * just manage one dirty bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.hxb.sl.R;

public final class LoginBinding extends LinearTextBinding {

    /**
     * Slot 0 is the root RelativeLayout and the ids fill slots 1 to 5, which matches the count of
     * 6 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_setting, 1);
        sViewsWithIds.put(R.id.ll_login, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_login, 5);
    }

    public LoginBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base fields take slots 2 and 5. If the view type at either id changes, construction
        // fails here with a ClassCastException.
        super(bindingComponent, root
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            );
        // views without a field in the base binding are still type-checked
        ImageView backgroundImage = (ImageView) bindings[3];
        TextView nameText = (TextView) bindings[4];
        FrameLayout settingLayout = (FrameLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this instance lets the library return it when asked for the
        // binding of this view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single dirty bit; requestRebind schedules executeBindings instead of calling it
                // directly.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view values are set, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
