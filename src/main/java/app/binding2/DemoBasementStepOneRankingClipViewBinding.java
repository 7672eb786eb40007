/*
 * Connects a ranking row layout to RankingClipBinding by locating its nine identified views; no
 * data is bound to them. The public constructor collects the views with mapBindings, and the
 * private one hands them to the base class, registers this binding on the root and schedules a
 * pass. The remaining methods share only mDirtyFlags, which they always read and write under the
 * object's lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hxb.sl.R;
import com.kproduce.roundcorners.RoundImageView;

public final class DemoBasementStepOneRankingClipViewBinding extends RankingClipBinding {

    /**
     * Each number is the view's slot in the array that mapBindings returns. Slot 0 is reserved for
     * the root, so the nine ids use slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_avatar, 1);
        sViewsWithIds.put(R.id.img_user, 2);
        sViewsWithIds.put(R.id.img_rank, 3);
        sViewsWithIds.put(R.id.label_number, 4);
        sViewsWithIds.put(R.id.label_name, 5);
        sViewsWithIds.put(R.id.label_active, 6);
        sViewsWithIds.put(R.id.label_floor, 7);
        sViewsWithIds.put(R.id.view_punch, 8);
        sViewsWithIds.put(R.id.img_punch, 9);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is already true before the first invalidateAll
     * replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    public DemoBasementStepOneRankingClipViewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 10 is the nine mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DemoBasementStepOneRankingClipViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout holds a view of another type under one of these ids, its cast throws
        // ClassCastException.
        super(bindingComponent, root
            , (RelativeLayout) bindings[1]
            , (RoundImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // This runs after the synchronized block ends, so scheduling never happens while this
        // monitor is held.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass does nothing but clear the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
