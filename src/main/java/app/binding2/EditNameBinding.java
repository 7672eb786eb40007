/*
 * Binds an edit-name screen. A navigation bar, an edit text and a button are found by id and
 * passed to EditNameBaseBinding. No variables are bound, so the invalidate, pending and execute
 * methods only set, test and clear one dirty bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.hxb.sl.R;
import com.st.pf.common.view.BasicImageButton;
import com.st.pf.common.view.CommonNavigateBar;

public final class EditNameBinding extends EditNameBaseBinding {

    /**
     * Ids fill slots 1 to 3. The root RelativeLayout takes slot 0 and is kept in no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigate_title, 1);
        sViewsWithIds.put(R.id.text_edite_name, 2);
        sViewsWithIds.put(R.id.btn_right, 3);
    }

    public EditNameBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private EditNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters come in the order button, navigation bar, edit text, so slot 3 goes
        // first. The root in slot 0 is cast only so its tag can be cleared.
        super(bindingComponent, root
            , (BasicImageButton) bindings[3]
            , (CommonNavigateBar) bindings[1]
            , (EditText) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is set, so the scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; requestRebind schedules executeBindings instead of
                // calling it directly.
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
            // No view is updated. Zeroing the flag is the whole effect and ends the pending state.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
