/*
 * Binds the progress dialog layout and shows the progress value as text in messageText.
 * setProgress, or setVariable with id 3, stores the value, sets a dirty bit and schedules a
 * rebind. On the next pass, executeBindings copies the value into the text view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hxb.sl.R;
import com.st.pf.common.view.RoundedProgressBar;

public final class ProgressDialogBinding extends ProgressDialogBaseBinding {

    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // Only these two views are found by id; slot 1, messageText, is found through its binding
        // tag instead.
        sViewIdMap.put(R.id.progress, 2);
        sViewIdMap.put(R.id.dialog_close_text, 3);
    }

    /**
     * The value 1 means progress changed and the value 2 means a full rebind; executeBindings acts
     * on either.
     */
    public long mDirtyFlags = -1L;

    public ProgressDialogBinding(View _root, DataBindingComponent _bindingComponent) {
        Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewIdMap);
        super(_bindingComponent, _root, (TextView) bindings[3], (RoundedProgressBar) bindings[2],
                (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the binding tag that let mapBindings find messageText.
        this.messageText.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setProgress(int progress) {
        super.progress = progress;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that variable id 3 changed; this is the same id that
        // setVariable accepts.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (3 == variableId) {
            // The value must be a non-null Integer, or the cast or the unboxing fails.
            setProgress((Integer) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int progressValue = this.progress;
        // Masks both bits. For example, right after construction the flags are 2, and 2 & 3 = 2,
        // so the default progress 0 shows as "0". After setProgress(45) the flags are 1 and the
        // text becomes "45".
        long changed = dirtyFlags & 3L;
        String progressText = null;
        if (changed != 0L)
        {
            progressText = String.valueOf(progressValue);
        }

        if (changed != 0L) {
            TextViewBindingAdapter.setText(messageText, progressText);
        }
    }
}
