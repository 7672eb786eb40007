/*
 * Locates the nine slots of a delete-media layout through mapBindings and hands eight of them to
 * DeleteMediaBaseBinding. The arguments to the base constructor do not follow slot order, so when
 * the layout changes, each slot must be matched to its parameter by hand. With no variables bound,
 * a rebind only resets a dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hxb.sl.R;

/**
 * 删除媒体
 */
public final class DeleteMediaBinding extends DeleteMediaBaseBinding {

    /**
     * Ids take slots 1 to 8 and slot 0 is the root. mapBindings sizes its array from the count of
     * 9 passed below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_me_media_tv, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.protocol_tv, 3);
        sViewsWithIds.put(R.id.delete_me_media_view, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.protocol_tv2, 6);
        sViewsWithIds.put(R.id.protocol_confirm_tv, 7);
        sViewsWithIds.put(R.id.delete_me_media_return_tv, 8);
    }

    public DeleteMediaBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DeleteMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each parameter takes the slot written beside it, not the next slot number. A
        // ClassCastException during construction means a view at that id no longer has the
        // expected type.
        super(bindingComponent, root
            , (TextView) bindings[8]
            , (View) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // views without a field in the base binding are still type-checked
        LinearLayout deleteMediaLayout = (LinearLayout) bindings[1];
        // Clears the layout tag that mapBindings read from the root view, now that the views have
        // been resolved.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit. requestRebind then schedules executeBindings instead
                // of running it immediately.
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
            // Nothing is written to the views. Clearing the flag is the only effect, and it makes
            // hasPendingBindings return false afterward.
            mDirtyFlags = 0;
        }
    }

    /**
     * Only bit 0x1 is used: invalidateAll sets it and executeBindings clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
