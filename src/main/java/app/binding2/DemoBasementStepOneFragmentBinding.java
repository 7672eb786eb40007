/*
 * Binds the first basement step screen: a FrameLayout root with two LinearLayout groups that hold
 * a lamp-view include, prize and countdown labels, four ranking-clip includes, an entry view, a
 * list, a remaining label, a build button and a floor tip. The constructor maps sixteen slots and
 * passes fourteen of them to the BasementStepOneBinding base. It then registers the five includes
 * as contained bindings and clears the tags on the root and both groups. onFieldChange uses dirty
 * bits 0 to 4 for local fields 0 to 4, and invalidateAll uses bit 5 for a full refresh.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all
 * five includes.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hxb.sl.R;
import com.st.pf.common.view.BasicImageButton;

public final class DemoBasementStepOneFragmentBinding extends BasementStepOneBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are sixteen slots. The group in slot 1 contains the lamp view at slot 2 and one
        // ranking clip at slot 11. The group in slot 5 contains three ranking clips at 6, 7 and 8.
        // Within each call, entry i of the three arrays describes the same include.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1
            , new String[] {"demo_activity_lamp_view", "demo_basement_step_one_ranking_clip_view"}
            , new int[] {2, 11}
            , new int[] {R.layout.demo_activity_lamp_view, R.layout.demo_basement_step_one_ranking_clip_view});
        sIncludes.setIncludes(5
            , new String[] {"demo_basement_step_one_ranking_clip_view", "demo_basement_step_one_ranking_clip_view", "demo_basement_step_one_ranking_clip_view"}
            , new int[] {6, 7, 8}
            , new int[] {R.layout.demo_basement_step_one_ranking_clip_view, R.layout.demo_basement_step_one_ranking_clip_view, R.layout.demo_basement_step_one_ranking_clip_view});
    }
    /**
     * Views with ids fill the slots the includes leave free: 3, 4, 9, 10 and 12 to 15.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.label_prize, 3);
        sViewsWithIds.put(R.id.label_countdown, 4);
        sViewsWithIds.put(R.id.view_entry, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.label_remaining, 12);
        sViewsWithIds.put(R.id.btn_build, 13);
        sViewsWithIds.put(R.id.view_floor_tip, 14);
        sViewsWithIds.put(R.id.label_floor_tip, 15);
    }

    public long mDirtyFlags = -1L;

    public DemoBasementStepOneFragmentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passing sIncludes makes mapBindings store binding objects, not views, in slots 2, 6, 7,
        // 8 and 11. That is why those slots are cast to binding types below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DemoBasementStepOneFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order and mix plain views with include bindings.
        // Slots 0, 1 and 5 are not passed.
        super(bindingComponent, root
            , (LampViewBinding) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RankingClipBinding) bindings[6]
            , (RankingClipBinding) bindings[7]
            , (RankingClipBinding) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (RankingClipBinding) bindings[11]
            , (TextView) bindings[12]
            , (BasicImageButton) bindings[13]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[15]
            );
        // views without a field in the base binding are still type-checked
        LinearLayout view1 = (LinearLayout) bindings[1];
        // The two groups are kept in locals only so that their tags can be cleared below.
        LinearLayout view5 = (LinearLayout) bindings[5];
        // These calls must follow super, which assigns the five fields. Each include gets this
        // binding as its parent, so its rebinds run through this one.
        setContainedBinding(this.marqueeLayout);
        setContainedBinding(this.secondRank);
        setContainedBinding(this.firstRank);
        setContainedBinding(this.thirdRank);
        setContainedBinding(this.myRank);
        ((FrameLayout) bindings[0]).setTag(null);
        // Slots 1 and 5 appear in neither table, so mapBindings located them by tag. Clearing the
        // tags leaves both groups untagged, like the root.
        view1.setTag(null);
        view5.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is 1 << 5, the bit above the five include bits. For example, a notice for local
            // field 3 sets 1L << 3 = 8, and hasPendingBindings then stays true until
            // executeBindings zeroes everything.
            mDirtyFlags = 32;
        }
        // Each include is also invalidated, so a full refresh reaches every child as well as this
        // binding.
        marqueeLayout.invalidateAll();
        secondRank.invalidateAll();
        firstRank.invalidateAll();
        thirdRank.invalidateAll();
        myRank.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first include with pending work. Their order only changes which
        // child is asked first, not the answer.
        if (marqueeLayout.hasPendingBindings()) {
            return true;
        }
        if (secondRank.hasPendingBindings()) {
            return true;
        }
        if (firstRank.hasPendingBindings()) {
            return true;
        }
        if (thirdRank.hasPendingBindings()) {
            return true;
        }
        if (myRank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held: any id and value are ignored, and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all five includes, and an include added later needs its own
        // line here.
        super.setLifecycleOwner(lifecycleOwner);
        marqueeLayout.setLifecycleOwner(lifecycleOwner);
        secondRank.setLifecycleOwner(lifecycleOwner);
        firstRank.setLifecycleOwner(lifecycleOwner);
        thirdRank.setLifecycleOwner(lifecycleOwner);
        myRank.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local fields 0 to 4 with fieldId 0 are accepted. For example, field 4 ORs in 1L << 4 = 16,
     * while field 5 is declined because bit 5 is the full-refresh bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th include; its change sets dirty bit 1 << i.
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a notice arriving mid-execution sets a
        // fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children execute in the order they were registered: marqueeLayout, secondRank,
        // firstRank, thirdRank, then myRank.
        executeBindingsOn(marqueeLayout);
        executeBindingsOn(secondRank);
        executeBindingsOn(firstRank);
        executeBindingsOn(thirdRank);
        executeBindingsOn(myRank);
    }
}
