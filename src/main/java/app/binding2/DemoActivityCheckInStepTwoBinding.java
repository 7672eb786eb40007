/*
 * Binds the second check-in step screen: a RelativeLayout root holding a CommonNavigateBar, an
 * included lamp view layout, two RelativeLayouts, a BasicImageButton and a TextView, all passed to
 * CheckInStepTwoBinding. The include's binding is registered as a contained binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on marquee as
 * well as on this binding. Its flags use bit 0x1 for a change in the include and 0x2 for a full
 * refresh, and both are cleared before the include's bindings run.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hxb.sl.R;
import com.st.pf.common.view.BasicImageButton;
import com.st.pf.common.view.CommonNavigateBar;

public final class DemoActivityCheckInStepTwoBinding extends CheckInStepTwoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Seven slots: the root, the five views with ids, and the include in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is a direct child of the root, slot 0, and its binding fills slot 2.
        sIncludes.setIncludes(0
            , new String[] {"demo_activity_lamp_view"}
            , new int[] {2}
            , new int[] {R.layout.demo_activity_lamp_view});
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navigate_title, 1);
        sViewsWithIds.put(R.id.view_grid, 3);
        sViewsWithIds.put(R.id.view_slot, 4);
        sViewsWithIds.put(R.id.btn_bottom, 5);
        sViewsWithIds.put(R.id.btn_action, 6);
    }

    public long mDirtyFlags = -1L;

    public DemoActivityCheckInStepTwoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DemoActivityCheckInStepTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow slot order 1 to 6, with the include passed as a LampViewBinding in
        // slot 2.
        super(bindingComponent, root
            , (CommonNavigateBar) bindings[1]
            , (LampViewBinding) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (BasicImageButton) bindings[5]
            , (TextView) bindings[6]
            );
        // Must come after super, which hands the include binding to the base, and before
        // invalidateAll, which calls into marquee.
        setContainedBinding(this.marquee);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        marquee.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this screen, even when its own flags
        // are 0.
        if (marquee.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        marquee.setLifecycleOwner(lifecycleOwner);
    }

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
            mDirtyFlags = 0;
        }
        // Executes the include's pending bindings within this pass; this binding has nothing of
        // its own to apply.
        executeBindingsOn(marquee);
    }
}
