/*
 * Binds a dialog layout with three text views. mapBindings finds the views by id and the
 * constructor hands them to ConfirmDialogBaseBinding. No variables are bound, so the rest of the
 * class only sets, tests and clears a single dirty bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hxb.sl.R;

public final class ConfirmDialogBinding extends ConfirmDialogBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings builds; slot 0 is left for the
     * root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_content, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_sure, 3);
    }

    public ConfirmDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 plus the three ids above. The private constructor then casts
        // each slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this instance on the root under the library's dataBinding tag lets the data
        // binding library find it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. The field initializer runs before the constructor body, and the
     * body's invalidateAll narrows the value to 0x1, so hasPendingBindings stays true until
     * executeBindings zeroes it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
