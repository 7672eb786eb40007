/*
 * Binds a layout whose root RelativeLayout holds one RoundImageView. It binds no variables, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears one dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hxb.sl.R;
import com.kproduce.roundcorners.RoundImageView;

public final class ImageViewBinding extends ImageViewBaseBinding {

    /**
     * Maps the image view's id to slot 1 of the array that mapBindings fills; slot 0 is the tagged
     * root.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.img_view, 1);
    }

    public long mDirtyFlags = -1L;

    public ImageViewBinding(View _root, DataBindingComponent _bindingComponent) {
        // Walks the view tree into a 2-slot array, with the root at 0 and the image at 1.
        Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, sViewIdMap);
        RoundImageView imgView = (RoundImageView) bindings[1];
        super(_bindingComponent, _root);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the data binding library can look it up from
        // that view later.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 marks a pending rebind, so hasPendingBindings reports true until
            // executeBindings sets it back to 0.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
