/*
 * Binds a layout whose root is a RelativeLayout holding six id-tagged views. The constructor maps
 * them into a seven-slot array, passes slot 1 to the base class, tags the root with this binding
 * and schedules a first bind. There are no variables, so the dirty flag only moves between 1 after
 * invalidateAll and 0 after executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hxb.sl.R;

public final class ActivityNavigateRightBinding extends NavigateRightBase {

    /**
     * Gives each layout id its slot in the array that mapBindings fills. Slot 0 is the outer
     * RelativeLayout, so the ids start at 1 and the array size passed below is 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_bottom_view, 1);
        sViewsWithIds.put(R.id.back_bottom, 2);
        sViewsWithIds.put(R.id.right_btn_view, 3);
        sViewsWithIds.put(R.id.right_btn, 4);
        sViewsWithIds.put(R.id.navigate_label_title, 5);
        sViewsWithIds.put(R.id.right_label, 6);
    }

    /**
     * Starts with every bit set, so a check made before the constructor's invalidateAll still sees
     * pending work; reads and writes go through this object's lock.
     */
    public long mDirtyFlags = -1L;

    public ActivityNavigateRightBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityNavigateRightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the back_bottom_view view, which the base keeps as its RelativeLayout field.
        super(bindingComponent, root, (RelativeLayout) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so the binding can
        // be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag and asks for a rebind, so the first executeBindings runs on a later frame.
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
