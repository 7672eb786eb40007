/*
 * Binds a screen with a view pager and two included layouts, a lamp view and a multi-date view,
 * both placed in the root. mapBindings turns the includes into child bindings, which are
 * registered as contained bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings forward to both children, so the children stay in step with this binding. No
 * variables of its own are bound.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.hxb.sl.R;
import com.st.pf.common.view.CommonNavigateBar;

public final class ViewPagerLampBinding extends ViewPagerNavBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 7 slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit directly in the root (slot 0): the lamp layout is bound into slot 1
        // and the multi-date layout into slot 2.
        sIncludes.setIncludes(0
            , new String[] {"demo_activity_lamp_view","demo_activity_zero_lucky_date_multi"}
            , new int[] {1,2}
            , new int[] {R.layout.demo_activity_lamp_view,R.layout.demo_activity_zero_lucky_date_multi});
        // Views found by plain id take slots 3 to 6, after the root and the two child bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_left, 3);
        sViewsWithIds.put(R.id.navigate_title, 4);
        sViewsWithIds.put(R.id.label_tips, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    public ViewPagerLampBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPagerLampBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are cast to binding types because the include table makes mapBindings
        // store child bindings there.
        super(bindingComponent, root
            , (LampViewBinding) bindings[1]
            , (TextView) bindings[5]
            , (LuckyDateMultiBinding) bindings[2]
            , (CommonNavigateBar) bindings[4]
            , (ViewPager2) bindings[6]
            );
        // views without a field in the base binding are still type-checked
        ImageView leftImage = (ImageView) bindings[3];
        // included bindings report their changes to this binding
        ViewDataBinding includedLamp = this.lampView;
        // Links the lamp child, so a rebind it requests is routed through this binding.
        if (includedLamp != null) {
            setContainedBinding(includedLamp);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ViewDataBinding includedDateMulti = this.dateMultiView;
        if (includedDateMulti != null) {
            setContainedBinding(includedDateMulti);
        }
        // Runs after both children are linked, so the invalidateAll that follows reaches them.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation. onFieldChange keeps 0x1 for the lamp and 0x2 for
                // the multi-date view.
                mDirtyFlags = 0x4L;
        }
        // Each child is invalidated as well, so a full rebind also refreshes both included
        // layouts.
        lampView.invalidateAll();
        dateMultiView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either child counts as pending here, since executeBindings runs them.
        if (lampView.hasPendingBindings()) {
            return true;
        }
        if (dateMultiView.hasPendingBindings()) {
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
        // Both children receive the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        lampView.setLifecycleOwner(lifecycleOwner);
        dateMultiView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the lamp view and 1 is the multi-date view. Only fieldId 0, a change
        // to the whole object, sets a bit: 0x1 for the lamp and 0x2 for the date view, each ORed
        // into the current flags.
        switch (localFieldId) {
            case 0 :
                LampViewBinding changedLampView = (LampViewBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                LuckyDateMultiBinding changedDateMultiView = (LuckyDateMultiBinding) object;
                return onChangeDateMultiView(fieldId);
        }
        return false;
    }
    /**
     * Returns false for any specific field id other than 0, leaving the flags untouched.
     */
    public final boolean onChangeDateMultiView(int fieldId) {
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
        // The flags are reset under the lock before the children run, so a change during the child
        // passes is not lost to this reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the lamp child first, then the multi-date child.
        executeBindingsOn(lampView);
        executeBindingsOn(dateMultiView);
    }

    /**
     * Bits: 0x1 lamp changed, 0x2 multi-date view changed, 0x4 invalidate all.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
