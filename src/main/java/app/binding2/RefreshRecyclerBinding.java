/*
 * Binds a screen layout with a title, a swipe-refresh layout, a RecyclerView and an edit button,
 * and hands the mapped views to ActiveFragmentBinding. It binds no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hxb.sl.R;
import com.st.pf.app.view.CustomSwipeRefreshLayout;

public final class RefreshRecyclerBinding extends ActiveFragmentBinding {

    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        // Views with these ids land in slots 1 to 4; slot 0 is the tagged root RelativeLayout.
        sViewIdMap.put(R.id.navigate_title, 1);
        sViewIdMap.put(R.id.refresh_layout, 2);
        sViewIdMap.put(R.id.recycler, 3);
        sViewIdMap.put(R.id.btn_edite, 4);
    }

    public long mDirtyFlags = -1L;

    public RefreshRecyclerBinding(View _root, DataBindingComponent _bindingComponent) {
        Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, sViewIdMap);
        ImageView editButton = (ImageView) bindings[4];
        TextView titleView = (TextView) bindings[1];
        // The arguments go edit button, RecyclerView, refresh layout, then the root layout from
        // slot 0.
        super(_bindingComponent, _root, editButton, (RecyclerView) bindings[3],
                (CustomSwipeRefreshLayout) bindings[2], (RelativeLayout) bindings[0]);
        this.container.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means a rebind is pending; executeBindings resets it to 0.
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
        // Every variable id is reported as handled, and nothing is stored.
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
