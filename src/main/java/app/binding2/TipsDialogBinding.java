/*
 * Binds the tips dialog layout by mapping its label and two buttons by id and passing them to
 * TipsDialogBaseBinding. It binds no variables, so the rebind cycle only sets and clears a dirty
 * flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hxb.sl.R;
import com.st.pf.common.view.BasicImageButton;

public final class TipsDialogBinding extends TipsDialogBaseBinding {

    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        // The slots are: label at 1, get-now button at 2, title button at 3, and the root at 0.
        sViewIdMap.put(R.id.label_tips_two, 1);
        sViewIdMap.put(R.id.btn_get_now, 2);
        sViewIdMap.put(R.id.title, 3);
    }

    public long mDirtyFlags = -1L;

    public TipsDialogBinding(View _root, DataBindingComponent _bindingComponent) {
        Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewIdMap);
        // Slot 2 goes to btnGetNow, slot 1 to labelTipsTwo and slot 3 to titleButton, following
        // the base constructor's order.
        super(_bindingComponent, _root, (BasicImageButton) bindings[2], (TextView) bindings[1],
                (BasicImageButton) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);

        /**
         * 非常重要！！！
         * 这个tag是在运行的时候用的
         */
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the root tag is set; it marks the binding dirty and schedules its first
        // rebind.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this){
            // The value 1 means a rebind is pending until executeBindings sets it to 0.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            if(mDirtyFlags != 0L){
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this){
            this.mDirtyFlags = 0L;
        }
    }
}
