/*
 * Builds the exchange screen binding. mapBindings fills 14 slots, two of which hold child bindings
 * inflated from included layouts, and the constructor passes eight of the slots to
 * ExchangeBaseBinding. The children are registered as contained bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both children, so the
 * screen and its includes are refreshed together. No variables of its own are bound, so executing
 * only clears the flags and runs the children.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hxb.sl.R;
import com.st.pf.app.activity.view.ActivityExchangeListItemView;
import com.st.pf.common.view.BasicImageButton;
import com.st.pf.common.view.CommonNavigateBar;

public final class ExchangeBinding extends ExchangeBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 14 slots passed to mapBindings. Only the parent slots that contain an
        // include get an entry.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view in slot 1 (bottomLayout) contains the lamp layout include, and its binding
        // lands in slot 3.
        sIncludes.setIncludes(1
            , new String[] {"demo_activity_lamp_view"}
            , new int[] {3}
            , new int[] {R.layout.demo_activity_lamp_view});
        // The view in slot 2 (contentLayout) contains the puzzle include, bound into slot 4. These
        // slot numbers are the ones the constructor casts to LampViewBinding and
        // ExchangePuzzleBinding.
        sIncludes.setIncludes(2
            , new String[] {"collection_exchange_puzzle_view"}
            , new int[] {4}
            , new int[] {R.layout.collection_exchange_puzzle_view});
        // Views found by plain id take slots 5 to 13, after the root, the two include containers
        // and the two child bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_left, 5);
        sViewsWithIds.put(R.id.navigate_title, 6);
        sViewsWithIds.put(R.id.label_tips, 7);
        sViewsWithIds.put(R.id.view_top, 8);
        sViewsWithIds.put(R.id.label_text, 9);
        sViewsWithIds.put(R.id.btn_bottom, 10);
        sViewsWithIds.put(R.id.bao_xiang, 11);
        sViewsWithIds.put(R.id.chong_dian, 12);
        sViewsWithIds.put(R.id.btn_pre_end, 13);
    }

    public ExchangeBinding(View root, DataBindingComponent bindingComponent) {
        // Passing sIncludes makes mapBindings inflate child bindings for the included layouts
        // instead of returning bare views for them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ExchangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 hold bindings, not views, because of the include table above.
        super(bindingComponent, root
            , (RelativeLayout) bindings[0]
            , (BasicImageButton) bindings[10]
            , (ActivityExchangeListItemView) bindings[12]
            , (ExchangePuzzleBinding) bindings[4]
            , (RelativeLayout) bindings[2]
            , (LampViewBinding) bindings[3]
            , (CommonNavigateBar) bindings[6]
            , (RelativeLayout) bindings[1]
            );
        // views without a field in the base binding are still type-checked
        ActivityExchangeListItemView treasureItemView = (ActivityExchangeListItemView) bindings[11];
        BasicImageButton preEndButton = (BasicImageButton) bindings[13];
        ImageView leftImage = (ImageView) bindings[5];
        TextView labelText = (TextView) bindings[9];
        ImageView tipsImage = (ImageView) bindings[7];
        RelativeLayout topLayout = (RelativeLayout) bindings[8];
        this.rootLayout.setTag(null);
        // included bindings report their changes to this binding
        ViewDataBinding includedPuzzle = this.exchangePuzzleBinding;
        // setContainedBinding links the child to this binding, so a rebind the child requests is
        // routed through this one.
        if (includedPuzzle != null) {
            setContainedBinding(includedPuzzle);
        }
        // Each include container's layout tag is cleared once its include has been resolved.
        this.contentLayout.setTag(null);
        ViewDataBinding includedLamp = this.lampBinding;
        if (includedLamp != null) {
            setContainedBinding(includedLamp);
        }
        this.bottomLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after both children are linked, so the full invalidation can reach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, and onFieldChange reserves 0x1 and 0x2 for the
                // children. After construction the value is exactly 0x4 until executeBindings
                // runs.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so a full rebind here also refreshes both included
        // layouts.
        lampBinding.invalidateAll();
        exchangePuzzleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because executeBindings runs the
        // children.
        if (lampBinding.hasPendingBindings()) {
            return true;
        }
        if (exchangePuzzleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so any LiveData they observe follows the same
        // lifecycle.
        lampBinding.setLifecycleOwner(lifecycleOwner);
        exchangePuzzleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the puzzle binding and 1 is the lamp binding. Only fieldId 0, a change
        // to the whole object, sets a bit and returns true. For example, a lamp change with
        // fieldId 0 ORs 0x2 into a flag of 0, giving 0x2.
        switch (localFieldId) {
            case 0 :
                ExchangePuzzleBinding changedPuzzle = (ExchangePuzzleBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                LampViewBinding changedLamp = (LampViewBinding) object;
                return onChangeLamp(fieldId);
        }
        return false;
    }
    /**
     * The lamp counterpart of the puzzle case. It returns false for any field id other than 0.
     */
    public final boolean onChangeLamp(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run. A change that arrives
            // while the children run sets a fresh bit instead of being wiped by this reset.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings: the lamp first, then the puzzle.
        executeBindingsOn(lampBinding);
        executeBindingsOn(exchangePuzzleBinding);
    }

    /**
     * Bits: 0x1 puzzle changed, 0x2 lamp changed, 0x4 invalidate all.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
