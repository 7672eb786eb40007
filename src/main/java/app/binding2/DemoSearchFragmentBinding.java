/*
 * Binds a three-slot list screen under a RelativeLayout root holding a CustomSwipeRefreshLayout
 * and a RecyclerView, both passed to the SquareListBaseBinding base. The constructor maps the
 * views, tags the root with this binding and calls invalidateAll. After that, the single dirty bit
 * is the only state, and executeBindings simply clears it because the binding has no variables.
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
import com.st.pf.app.view.CustomSwipeRefreshLayout;

public final class DemoSearchFragmentBinding extends SquareListBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public long mDirtyFlags = -1L;

    public DemoSearchFragmentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 3 slots: the root in slot 0, the refresh layout in slot 1 and the list in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DemoSearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomSwipeRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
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
        // Always false, because no observable is registered, so field changes never mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
