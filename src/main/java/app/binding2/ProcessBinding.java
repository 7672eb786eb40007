/*
 * Binds a progress screen. mapBindings resolves six slots, and only the root in slot 0 goes to
 * NavigateRightBase, while the other five views are only cast. No variables are bound, so
 * invalidation and execution only set and clear one dirty bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.hxb.sl.R;

public final class ProcessBinding extends NavigateRightBase {

    /**
     * Ids fill slots 1 to 5 and the root takes slot 0, for the count of 6 passed below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_process, 1);
        sViewsWithIds.put(R.id.main_process_view, 2);
        sViewsWithIds.put(R.id.main_process_text, 3);
        sViewsWithIds.put(R.id.label_text, 4);
        sViewsWithIds.put(R.id.label_last_text, 5);
    }

    public ProcessBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ProcessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // NavigateRightBase receives the root view from slot 0 and the literal 0. The other views
        // are cast below but kept in no field.
        super(bindingComponent, root
            , (RelativeLayout) bindings[0]
            , 0
            );
        // views without a field in the base binding are still type-checked
        TextView lastText = (TextView) bindings[5];
        TextView labelText = (TextView) bindings[4];
        RelativeLayout processLayout = (RelativeLayout) bindings[1];
        TextView processText = (TextView) bindings[3];
        View processView = (View) bindings[2];
        // rootLayout is the field NavigateRightBase sets from slot 0, so this clears the root's
        // layout tag.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; requestRebind schedules executeBindings for later.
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
        // No view values are written. Zeroing the flag is what makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
