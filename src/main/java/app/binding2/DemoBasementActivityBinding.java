/*
 * Binds an activity layout whose LinearLayout root holds a CommonNavigateBar and a FrameLayout
 * container. Only the bar is handed to the NavigateBarBinding base. The constructor maps three
 * slots, type-checks the container, clears the root's tag, stores the binding on the root view and
 * invalidates. With no variables or observed fields, a single dirty bit only tells
 * hasPendingBindings whether a rebind is outstanding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hxb.sl.R;
import com.st.pf.common.view.CommonNavigateBar;

public final class DemoBasementActivityBinding extends NavigateBarBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The bar is slot 1 and the container slot 2; the root fills slot 0.
        sViewsWithIds.put(R.id.navigate_title, 1);
        sViewsWithIds.put(R.id.container_view, 2);
    }

    public long mDirtyFlags = -1L;

    public DemoBasementActivityBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DemoBasementActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CommonNavigateBar) bindings[1]
            );
        // views without a field in the base binding are still type-checked
        FrameLayout containerView = (FrameLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This comes last, so the first rebind request sees the root already tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only dirty bit and stands for a full refresh.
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
        // No variables are held: any id and value are ignored, and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notice is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
