/*
 * Binds a list row layout under a RelativeLayout root: an image, three labels, a join button and a
 * second image. The constructor maps seven slots and passes five of the views to JoinItemBase in
 * that base's parameter order. It then tags the root and schedules a bind. executeBindings has
 * nothing to set and only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hxb.sl.R;
import com.st.pf.common.view.BasicBorderImage;
import com.st.pf.common.view.BasicImageButton;

public final class JoinItemBinding extends JoinItemBase {

    /**
     * Slot numbers 1 to 6 for the id-tagged views; slot 0 is the root, so mapBindings is given 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_left, 1);
        sViewsWithIds.put(R.id.label_name, 2);
        sViewsWithIds.put(R.id.label_count, 3);
        sViewsWithIds.put(R.id.label_persion_num, 4);
        sViewsWithIds.put(R.id.btn_join, 5);
        sViewsWithIds.put(R.id.image_pifu, 6);
    }

    public long mDirtyFlags = -1L;

    public JoinItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private JoinItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: slot 5 (btn_join) is the button, slot 6 (image_pifu) the border image,
        // then slots 3, 2 and 4 as label_count, label_name and label_persion_num.
        super(bindingComponent, root
            , (BasicImageButton) bindings[5]
            , (BasicBorderImage) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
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
