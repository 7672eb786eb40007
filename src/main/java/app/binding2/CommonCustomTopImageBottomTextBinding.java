/*
 * Binds an ImageView above a TextView and writes the text variable into that TextView. setText, or
 * setVariable with id 1, stores the string in the base's mText, sets dirty bit 0x1 and schedules a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings takes a snapshot of the flags and
 * clears them under the lock, then copies mText into the label when either bit is set. The image
 * slot is cast and never bound.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hxb.sl.R;

public final class CommonCustomTopImageBottomTextBinding extends CommonTopImageBottomText {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_top, 1);
        sViewsWithIds.put(R.id.label_bottom, 2);
    }

    /**
     * The text view the text variable is bound to.
     */
    private final TextView labelBottom;

    public long mDirtyFlags = -1L;

    public CommonCustomTopImageBottomTextBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CommonCustomTopImageBottomTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // views without a field in the base binding are still type-checked
        ImageView imageTop = (ImageView) bindings[1];
        // Kept in a field because executeBindings writes to it; the image has no such use.
        this.labelBottom = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the text, 0x2 a full refresh.
            mDirtyFlags = 2;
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
        // Id 1 is the text, as in QuadTopImageBinding.
        if (1 == variableId) {
            // A value that is not a String throws ClassCastException here; null passes the cast
            // and is stored as the text.
            setText((String) variable);
            return true;
        }
        // Any other id is reported as unhandled.
        return false;
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            // ORed in, so a pending full-refresh bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 1 that the text changed, before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setText that arrives
            // while the text is being applied sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 2, and 2 & 3 is 2, so the label gets mText;
        // after only a setText they are 1, which also passes; 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(labelBottom, mText);
        }
    }
}
