/*
 * Binds a layout with a recycler view and a bottom button under a RelativeLayout root. The
 * constructor maps three slots and passes the button and list to ButtonRecyclerBinding. It then
 * tags the root and schedules a first bind. There are no variables, so executeBindings only resets
 * the dirty flag set by invalidateAll.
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
import com.st.pf.common.view.BasicImageButton;

public final class RecyclerButtonBinding extends ButtonRecyclerBinding {

    /**
     * recycler_view takes slot 1 and btn_bottom slot 2; slot 0 is the root, giving 3 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.btn_bottom, 2);
    }

    public long mDirtyFlags = -1L;

    public RecyclerButtonBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RecyclerButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the button and slot 1 the recycler view, in the base constructor's
        // parameter order.
        super(bindingComponent, root
            , (BasicImageButton) bindings[2]
            , (RecyclerView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a rebind as due, and 1 is the only value set here.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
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
