/*
 * Binds a layout whose root RelativeLayout holds a title label and a rounded image; the root
 * becomes the base class's container. It binds no variables, so the rebind cycle only sets and
 * clears a dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hxb.sl.R;
import com.kproduce.roundcorners.RoundImageView;

public final class RoundImageBinding extends RoundImageBaseBinding {

    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.label_title, 1);
        sViewIdMap.put(R.id.img_view, 2);
    }

    public long mDirtyFlags = -1L;

    public RoundImageBinding(View _root, DataBindingComponent _bindingComponent) {

        // Three slots: the root at 0, the title at 1 and the image at 2, matching the id map.
        Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, sViewIdMap);
        RoundImageView imgView = (RoundImageView) bindings[2];
        TextView titleView = (TextView) bindings[1];

        RelativeLayout rootLayout = (RelativeLayout) bindings[0];

        super(_bindingComponent, _root, imgView, rootLayout);

        // container is the root layout from slot 0, so this clears the root's binding tag.
        this.container.setTag(null);

        // Stores this binding on the root view so it can be looked up from the view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {

            // The value 1 marks a pending rebind until executeBindings sets it back to 0.
            mDirtyFlags = 1L;

        }

        requestRebind();

    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0)
                return true;
            return false;

        }

    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldMark, Object object, int fieldId) {

        // No local fields are observed, so no change is ever handled.
        return false;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
}
