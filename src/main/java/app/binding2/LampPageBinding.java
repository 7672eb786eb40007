/*
 * Binds a page layout that includes a separate lamp-view layout with its own LampViewBinding. The
 * constructor maps the views and makes this binding the included one's parent. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are each passed on to
 * that child as well, so the two bindings refresh together.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hxb.sl.R;
import com.st.pf.common.view.CommonNavigateBar;

public final class LampPageBinding extends LampPageBaseBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIdMap;

    static {
        sIncludes = new IncludedLayouts(6);
        // The view in slot 0 contains one include, and that include's binding is stored in slot 1
        // of the mapped array.
        sIncludes.setIncludes(0, new String[]{"demo_activity_lamp_view"}, new int[]{1}, new int[]{R.layout.demo_activity_lamp_view});
        sViewIdMap = new SparseIntArray();
        // Ids 2 to 5 fill the remaining slots, which is why mapBindings is sized 6.
        sViewIdMap.put(R.id.image_left, 2);
        sViewIdMap.put(R.id.navigate_title, 3);
        sViewIdMap.put(R.id.label_tips, 4);
        sViewIdMap.put(R.id.container_view, 5);
    }

    public long mDirtyFlags = -1L;

    public LampPageBinding(View _root, DataBindingComponent _bindingComponent) {
        Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewIdMap);

        RelativeLayout containerView = (RelativeLayout) bindings[5];
        ImageView imageLeft = (ImageView) bindings[2];
        LampViewBinding lampViewBinding = (LampViewBinding) bindings[1];
        ImageView labelTips = (ImageView) bindings[4];

        // Slot 3, the navigate_title view, is passed up as the CommonNavigateBar.
        super(_bindingComponent, _root, lampViewBinding, (CommonNavigateBar) bindings[3]);

        // link the included layout's binding back to this one
        ViewDataBinding includedBinding = this.lampView;
        if (includedBinding != null) {
            // Makes this binding the included binding's parent, so that rebinds the child requests
            // are routed through this one.
            setContainedBinding(includedBinding);
        }
        ((RelativeLayout) bindings[0]).setTag(null);

        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 marks a full rebind; onChangeLampView sets the value 1.
            this.mDirtyFlags = 2L;
        }
        // Invalidates the included binding too, so a single rebind refreshes both.
        lampView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checked outside the lock: pending work in the included binding also counts as pending
        // here.
        if (lampView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        lampView.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        //TODO:没有额外的Variable？
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 is handled; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLampView((LampViewBinding) object, fieldId);
    }

    private boolean onChangeLampView(LampViewBinding binding, int fieldId) {
        // fieldId 0 sets the value-1 dirty bit and reports the change as handled; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Clears the flags without looking at which bits were set, then runs the included
        // binding's pending work.
        executeBindingsOn(lampView);
    }
}
