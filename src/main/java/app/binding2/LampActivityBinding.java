/*
 * Binds an activity layout that includes a second layout and five id-tagged views. mapBindings
 * fills seven slots, and the included layout's own binding (a LampViewBinding) lands in slot 1.
 * That child is linked as a contained binding, and invalidation, pending checks, lifecycle owner
 * and execution are all forwarded to it. The parent and child therefore rebind together. The
 * parent has no variables of its own; its flag records only a full invalidation (2) or a change
 * reported for the child (1).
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

public final class LampActivityBinding extends LampActivityBase {

    /**
     * Records which layouts are included in the view at slot 0 and which slot each one's binding
     * takes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Sized to match the seven binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"demo_activity_lamp_view"}
            , new int[] {1}
            , new int[] {R.layout.demo_activity_lamp_view});
    }
    /**
     * Slot 1 is taken by the include, so these ids start at 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_left, 2);
        sViewsWithIds.put(R.id.navigate_title, 3);
        sViewsWithIds.put(R.id.label_tips, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.btn_bottom, 6);
    }

    public long mDirtyFlags = -1L;

    public LampActivityBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LampActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BasicImageButton) bindings[6]
            , (LampViewBinding) bindings[1]
            , (CommonNavigateBar) bindings[3]
            , (RecyclerView) bindings[5]
            );
        // Makes this binding the child's containing binding, so a rebind the child requests goes
        // through this one.
        setContainedBinding(this.lampView);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidation. The child is invalidated as well, so both redraw on
            // the next pass.
            mDirtyFlags = 2;
        }
        lampView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the whole screen.
        if (lampView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
         super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so its LiveData-backed values follow this screen's
        // lifecycle.
        lampView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included lampView binding.
                return onFieldChangeLampView((LampViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeLampView(LampViewBinding object, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the one the data binding library uses for a change to the whole
            // object. It sets bit 1 and returns true so a rebind follows; any other id is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after the parent's flag is cleared.
        executeBindingsOn(lampView);
    }
}
