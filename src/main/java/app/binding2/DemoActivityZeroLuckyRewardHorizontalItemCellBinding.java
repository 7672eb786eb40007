/*
 * Binds a horizontal cell whose LinearLayout root holds an image container RelativeLayout, a
 * RoundImageView and a name TextView. The image and its container are passed to the
 * RoundImageBaseBinding base, while the name label is only type-checked. The constructor maps four
 * slots, clears the root's tag, stores itself on the root and invalidates. A single dirty bit
 * records a pending full refresh.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hxb.sl.R;
import com.kproduce.roundcorners.RoundImageView;

public final class DemoActivityZeroLuckyRewardHorizontalItemCellBinding extends RoundImageBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The container takes slot 1, the round image 2 and the name 3.
        sViewsWithIds.put(R.id.view_image, 1);
        sViewsWithIds.put(R.id.img_view, 2);
        sViewsWithIds.put(R.id.label_name, 3);
    }

    public long mDirtyFlags = -1L;

    public DemoActivityZeroLuckyRewardHorizontalItemCellBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DemoActivityZeroLuckyRewardHorizontalItemCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slot 2 before slot 1: the image comes first and its container second,
        // the reverse of the slot order.
        super(bindingComponent, root
            , (RoundImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        // views without a field in the base binding are still type-checked
        TextView labelName = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flags to 1 marks a full refresh; executeBindings resets them to 0.
            mDirtyFlags = 1;
        }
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
        // No variables are held: the id and value are ignored, and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so change notices are declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
