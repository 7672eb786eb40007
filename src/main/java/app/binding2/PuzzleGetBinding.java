/*
 * Binds a layout with a background container, a button and a title under a RelativeLayout root.
 * The constructor maps four slots and passes the button and container to PuzzleBase. It then tags
 * the root and requests a first bind. No variable is bound, so the dirty flag is only set by
 * invalidateAll and cleared by executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hxb.sl.R;
import com.st.pf.common.view.BasicImageButton;

public final class PuzzleGetBinding extends PuzzleBase {

    /**
     * Slot 0 is the root, so main_bg_puzzle, btn_get_now and title take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_bg_puzzle, 1);
        sViewsWithIds.put(R.id.btn_get_now, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public long mDirtyFlags = -1L;

    public PuzzleGetBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PuzzleGetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (btn_get_now) is the button and slot 1 (main_bg_puzzle) is the RelativeLayout, in
        // PuzzleBase's parameter order.
        super(bindingComponent, root
            , (BasicImageButton) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so executeBindings runs on a later frame.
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
            // Checked under the same lock that executeBindings uses.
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
