/*
 * Binds a check-in step screen whose RelativeLayout root holds a CommonNavigateBar, an included
 * lamp view layout, a RecyclerView and a BasicImageButton. mapBindings returns the included
 * layout's binding as a LampViewBinding in slot 2, and it is passed to the base. marquee is then
 * registered as a contained binding. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to marquee. This binding's own flags use bit 0x1 for the include and
 * 0x2 for a full refresh, and executeBindings clears them before it runs the include's bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hxb.sl.R;
import com.st.pf.common.view.BasicImageButton;
import com.st.pf.common.view.CommonNavigateBar;

public final class DemoActivityCheckInStepOneBinding extends CheckInStepOneBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five slots: the root, the navigate bar at 1, the include at 2, the recycler at 3 and the
        // button at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly under slot 0, the root, and its binding is stored in slot 2.
        sIncludes.setIncludes(0
            , new String[] {"demo_activity_lamp_view"}
            , new int[] {2}
            , new int[] {R.layout.demo_activity_lamp_view});
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navigate_title, 1);
        // Slot 2 is absent because sIncludes assigns it, not this id table.
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.btn_bottom, 4);
    }

    public long mDirtyFlags = -1L;

    public DemoActivityCheckInStepOneBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DemoActivityCheckInStepOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CommonNavigateBar) bindings[1]
            , (LampViewBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (BasicImageButton) bindings[4]
            );
        // Makes this binding the include's parent, so a rebind requested by the include is routed
        // to this binding instead of being scheduled on its own.
        setContainedBinding(this.marquee);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 sits above the single include bit 0x1 that onFieldChange sets.
            mDirtyFlags = 2;
        }
        // Invalidates the include as well, so both refresh fully on the next execution.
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
        // The include gets the same owner, so it observes with the same lifecycle as this binding.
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
        // Runs the include's pending bindings as part of this pass, after this binding's flags are
        // cleared.
        executeBindingsOn(marquee);
    }
}
