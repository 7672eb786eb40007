/*
 * Binds a layout with an image view and a name label under a RelativeLayout root. Three slots are
 * mapped and no view is passed to the base. The constructor tags the root and schedules a bind
 * that does nothing but clear the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hxb.sl.R;

public final class ImageLabelBinding extends ImageViewBaseBinding {

    /**
     * Slot 0 is the root, so image_view and label_name take slots 1 and 2 out of the 3 mapped.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.label_name, 2);
    }

    public long mDirtyFlags = -1L;

    public ImageLabelBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ImageLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Calls ImageViewBaseBinding's three-argument constructor with 0, unlike DualLabelBinding,
        // which uses the two-argument one.
        super(bindingComponent, root, 0);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the whole flag with 1; with no variables, one bit is enough.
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
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
