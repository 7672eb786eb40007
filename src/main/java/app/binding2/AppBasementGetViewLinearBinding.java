/*
 * Binding for a layout rooted in a LinearLayout, with a close button, an image, a label, and get
 * and share buttons. mapBindings fills an array whose slot 0 is the root and whose slots 1 to 5
 * follow sViewsWithIds; the private constructor casts each slot to its view type and passes it to
 * BasementGetBinding. There are no variables, so a rebind only clears the dirty flags.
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

import com.hxb.sl.R;
import com.st.pf.common.view.BasicImageButton;

public final class AppBasementGetViewLinearBinding extends BasementGetBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.img_view, 2);
        sViewsWithIds.put(R.id.label_text, 3);
        sViewsWithIds.put(R.id.btn_get_now, 4);
        sViewsWithIds.put(R.id.btn_share, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1, and it stays
     * there until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public AppBasementGetViewLinearBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 is the slot count: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AppBasementGetViewLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (BasicImageButton) bindings[4]
            , (BasicImageButton) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding from the view.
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
