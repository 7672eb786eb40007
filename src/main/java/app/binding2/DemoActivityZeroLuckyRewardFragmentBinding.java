/*
 * Binds a reward fragment layout whose RelativeLayout root holds a time label and a RecyclerView.
 * Only the label is passed to the TimeTextBinding base. The list is cast into a local and dropped,
 * so the base exposes no field for it, but a wrong element type still fails at construction. One
 * dirty bit tracks a pending full refresh: invalidateAll sets it, and executeBindings clears it
 * without touching any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hxb.sl.R;

public final class DemoActivityZeroLuckyRewardFragmentBinding extends TimeTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The time label is slot 1 and the list slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.label_time, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public long mDirtyFlags = -1L;

    public DemoActivityZeroLuckyRewardFragmentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root at 0 plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DemoActivityZeroLuckyRewardFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        // views without a field in the base binding are still type-checked
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Invalidating after the root tag is set means the first rebind finds a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only dirty bit in use.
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
