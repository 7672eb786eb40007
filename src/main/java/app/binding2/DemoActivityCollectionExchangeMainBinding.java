/*
 * Binds a layout whose root RelativeLayout holds a navigation bar, a FrameLayout container and one
 * included lamp-view layout. The bar and the included binding are passed to the
 * CollectionExchangeMainBinding base. The public constructor maps the view tree into four slots.
 * The private one hands those slots to the base, registers the include as a contained binding and
 * stores itself on the root. onFieldChange uses dirty bit 0 for the include and invalidateAll uses
 * bit 1 for a full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to the include, and every flag update happens under the instance
 * lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hxb.sl.R;
import com.st.pf.common.view.CommonNavigateBar;

public final class DemoActivityCollectionExchangeMainBinding extends CollectionExchangeMainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are four slots in total. Slot 0, the root, contains the lamp-view include, which
        // is inflated from R.layout.demo_activity_lamp_view and whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"demo_activity_lamp_view"}
            , new int[] {2}
            , new int[] {R.layout.demo_activity_lamp_view});
    }
    /**
     * The navigation bar maps to slot 1 and the container to slot 3, so mapBindings puts each view
     * found by id at that index of the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navigate_title, 1);
        sViewsWithIds.put(R.id.container_view, 3);
    }

    /**
     * It starts as -1L, with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public DemoActivityCollectionExchangeMainBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DemoActivityCollectionExchangeMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CommonNavigateBar) bindings[1]
            , (LampViewBinding) bindings[2]
            );
        // views without a field in the base binding are still type-checked
        FrameLayout containerView = (FrameLayout) bindings[3];
        // This must follow super, which assigns noticeLayout. It makes this binding the include's
        // parent, so the include's rebinds are routed through this one.
        setContainedBinding(this.noticeLayout);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing the binding under the library's dataBinding tag id lets callers retrieve it from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 2 is bit 1, the full-refresh bit; bit 0 is left for the include's change
            // notice. The include is invalidated as well, so both levels rebind.
            mDirtyFlags = 2;
        }
        noticeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so callers only need to ask the
        // outer binding.
        if (noticeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are held: every id and value is ignored, and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noticeLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * For example, localFieldId 0 with fieldId 0 ORs in 1L << 0 = 1. Any other id or field is
     * declined with false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th include; its change sets dirty bit 1 << i.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include executes, so a change arriving during
            // executeBindingsOn sets a fresh bit rather than being wiped by this reset.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noticeLayout);
    }
}
