/*
 * Binds a layout with a navigate bar and a status list under a RelativeLayout root. The
 * constructor maps three slots and passes the bar and the list to NavigateRecyclerBinding. It then
 * tags the root and schedules a bind. With no variables, executeBindings only clears the flag that
 * invalidateAll sets.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hxb.sl.R;
import com.st.pf.common.view.CommonNavigateBar;

public final class NavigateStatusBinding extends NavigateRecyclerBinding {

    /**
     * navigate_title takes slot 1 and rv_status slot 2; slot 0 is the root, giving 3 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navigate_title, 1);
        sViewsWithIds.put(R.id.rv_status, 2);
    }

    public long mDirtyFlags = -1L;

    public NavigateStatusBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private NavigateStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes navigateBar and slot 2 becomes recyclerView in the base class.
        super(bindingComponent, root
            , (CommonNavigateBar) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's dataBinding key.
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
            // Pending until executeBindings runs, since nothing else clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
