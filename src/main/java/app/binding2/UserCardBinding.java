/*
 * Binds the user card layout. mapBindings fills nine slots, with the root LinearLayout at 0 and
 * eight views found by id, and the constructor hands them to UserCardBaseBinding in its argument
 * order. It binds no variables, so the rebind cycle only sets and clears a dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hxb.sl.R;
import com.kproduce.roundcorners.RoundImageView;
import com.st.pf.common.view.LeftImageRightText;

public final class UserCardBinding extends UserCardBaseBinding {

    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // Each id gets its own slot from 1 to 8; these slot numbers are the indexes the
        // constructor reads.
        sViewIdMap.put(R.id.label_number, 1);
        sViewIdMap.put(R.id.img_user, 2);
        sViewIdMap.put(R.id.label_name, 3);
        sViewIdMap.put(R.id.view_baseing, 4);
        sViewIdMap.put(R.id.label_floor_2, 5);
        sViewIdMap.put(R.id.label_content, 6);
        sViewIdMap.put(R.id.view_punch, 7);
        sViewIdMap.put(R.id.img_punch, 8);
    }

    public long mDirtyFlags = -1L;

    public UserCardBinding(View _root, DataBindingComponent _bindingComponent) {
        Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, sViewIdMap);
        // Slot 8 is punchImage, 2 userAvatar, 6 content, 5 floor, 3 name, 1 number, 4 baseingInfo
        // and 7 punchView.
        super(_bindingComponent, _root, (ImageView) bindings[8], (RoundImageView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1],
                (LeftImageRightText) bindings[4], (RelativeLayout) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the data binding library retrieve this binding from the root view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 stands for a pending rebind until executeBindings resets it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does here, because no variables or expressions are
        // bound.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
