/*
 * Binds a card layout under a RelativeLayout root with four id-tagged views. The constructor maps
 * five slots, hands three of the views to SelectItemCellBinding, tags the root and marks it dirty.
 * executeBindings only clears the flag, because no variable or observable is bound.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hxb.sl.R;
import com.kproduce.roundcorners.RoundImageView;

public final class GameCardBinding extends SelectItemCellBinding {

    /**
     * Slot 0 is the root, so these ids take slots 1 to 4 and the array size below is 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left_image, 1);
        sViewsWithIds.put(R.id.label_game_name, 2);
        sViewsWithIds.put(R.id.label_tips, 3);
        sViewsWithIds.put(R.id.image_right, 4);
    }

    public long mDirtyFlags = -1L;

    public GameCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private GameCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 4 (image_right) as the ImageView, slot 2 (label_game_name) as the TextView
        // and slot 1 (left_image) as the round image, in the order the base constructor declares
        // them.
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (RoundImageView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check is made under the same lock that executeBindings uses to clear the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
