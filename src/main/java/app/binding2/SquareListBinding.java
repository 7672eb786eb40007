/*
 * Binds a list layout in which a swipe-refresh layout and a RecyclerView sit inside a root
 * RelativeLayout, and passes both views to SquareListBaseBinding. With no variables to bind, the
 * dirty flag is the only state the rebind cycle touches.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hxb.sl.R;
import com.st.pf.app.view.CustomSwipeRefreshLayout;

public final class SquareListBinding extends SquareListBaseBinding {

    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // The refresh layout fills slot 1 and the RecyclerView slot 2; mapBindings gets 3 slots,
        // counting the root.
        sViewIdMap.put(R.id.refresh_layout, 1);
        sViewIdMap.put(R.id.square_recy, 2);
    }

    public long mDirtyFlags = -1L;

    public SquareListBinding(View _root, DataBindingComponent _bindingComponent) {
        Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, sViewIdMap);
        super(_bindingComponent, _root, (CustomSwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets this binding be looked up from its root view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 1 so that hasPendingBindings reports true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
