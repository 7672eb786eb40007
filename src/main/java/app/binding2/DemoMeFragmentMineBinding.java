/*
 * Binds a fifteen-slot screen under a ScrollView with three included child layouts: two
 * left-label-right-image rows inside the LinearLayout in slot 6, and one multi-label row inside
 * the LinearLayout in slot 1. The constructor maps views and child bindings into one array, passes
 * the custom views, the banner and the child bindings to the MineFragmentBinding base, and
 * registers the children as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to primaryCard, secondaryCard and actionRow, so parent and includes
 * refresh and report pending work together.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hxb.sl.R;
import com.st.pf.common.view.MeLeftTextRightImage;
import com.st.pf.common.view.MeLeftTextRightText;
import com.youth.banner.Banner;

import bindings.MineFragmentBinding;

public final class DemoMeFragmentMineBinding extends MineFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Sized 15 to match the binding array. setIncludes(6, ...) places two includes inside the
        // view in slot 6, giving them slots 7 and 8, and the include under slot 1 gets slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(6
            , new String[] {"demo_me_left_label_right_image", "demo_me_left_label_right_image"}
            , new int[] {7, 8}
            , new int[] {R.layout.demo_me_left_label_right_image, R.layout.demo_me_left_label_right_image});
        sIncludes.setIncludes(1
            , new String[] {"demo_me_labels_multi"}
            , new int[] {9}
            , new int[] {R.layout.demo_me_labels_multi});
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_avatar, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.view_score, 4);
        sViewsWithIds.put(R.id.view_activation, 5);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.view_menu, 11);
        sViewsWithIds.put(R.id.view_option, 12);
        sViewsWithIds.put(R.id.view_link, 13);
        sViewsWithIds.put(R.id.view_entry, 14);
    }

    public long mDirtyFlags = -1L;

    public DemoMeFragmentMineBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DemoMeFragmentMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MeLeftTextRightImage) bindings[2]
            , (TextView) bindings[3]
            , (MeLeftTextRightText) bindings[4]
            , (MeLeftTextRightText) bindings[5]
            , (LeftLabelRightImageBinding) bindings[7]
            , (LeftLabelRightImageBinding) bindings[8]
            , (LabelsMultiBinding) bindings[9]
            , (Banner) bindings[10]
            , (MeLeftTextRightImage) bindings[11]
            , (MeLeftTextRightImage) bindings[12]
            , (MeLeftTextRightImage) bindings[13]
            , (MeLeftTextRightImage) bindings[14]
            );
        // views without a field in the base binding are still type-checked
        LinearLayout view1 = (LinearLayout) bindings[1];
        LinearLayout view6 = (LinearLayout) bindings[6];
        // Attaches each included binding to this parent, so a rebind the child requests is routed
        // through this binding instead of running on its own.
        setContainedBinding(this.primaryCard);
        setContainedBinding(this.secondaryCard);
        setContainedBinding(this.actionRow);
        ((ScrollView) bindings[0]).setTag(null);
        view1.setTag(null);
        view6.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 (value 8) marks a full rebind; bits 0 to 2 are left for the three include
            // changes counted in onFieldChange, so the values never collide.
            mDirtyFlags = 8;
        }
        primaryCard.invalidateAll();
        secondaryCard.invalidateAll();
        actionRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding's own flags are zero, each child is asked in turn, and the first
        // pending one short-circuits to true.
        if (primaryCard.hasPendingBindings()) {
            return true;
        }
        if (secondaryCard.hasPendingBindings()) {
            return true;
        }
        if (actionRow.hasPendingBindings()) {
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
        primaryCard.setLifecycleOwner(lifecycleOwner);
        secondaryCard.setLifecycleOwner(lifecycleOwner);
        actionRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th include; its change sets dirty bit 1 << i.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
            synchronized(this) {
                // For example, localFieldId 2 ORs in 1L << 2 = 4, leaving bit 3 of the full-rebind
                // mark untouched; any other id or a nonzero fieldId returns false and changes
                // nothing.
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
        // Flags are cleared under the lock before the children run, so a change arriving during
        // the child passes sets a fresh bit and is not lost.
        executeBindingsOn(primaryCard);
        executeBindingsOn(secondaryCard);
        executeBindingsOn(actionRow);
    }
}
