/*
 * Connects a layout of a bordered image, a divider and an action button to BorderImageBinding,
 * with no data expressions. Construction maps the three ids, hands the views to the base class,
 * tags the root with this binding and queues a pass that only resets mDirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hxb.sl.R;
import com.st.pf.common.view.BasicBorderImage;
import com.st.pf.common.view.BasicImageButton;

public final class DemoBorderImageBinding extends BorderImageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_border, 1);
        sViewsWithIds.put(R.id.view_divider, 2);
        sViewsWithIds.put(R.id.btn_action, 3);
    }

    public long mDirtyFlags = -1L;

    public DemoBorderImageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are 4 slots: the root at 0, then the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DemoBorderImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // view_divider is cast only to View, so any widget in that place is accepted. The other
        // two casts need exactly those types or their subclasses.
        super(bindingComponent, root
            , (BasicBorderImage) bindings[1]
            , (View) bindings[2]
            , (BasicImageButton) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The data binding library looks up this tag to find the binding attached to a view.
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
            // This stays true until executeBindings has reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
