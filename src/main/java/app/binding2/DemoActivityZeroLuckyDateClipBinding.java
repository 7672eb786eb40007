/*
 * Binds a clip layout whose RelativeLayout root holds a background RelativeLayout, a left
 * ImageView and two TextViews. Only the two texts reach the TwoTextBinding base. The background
 * and image are cast into locals that are then discarded, so a mismatched view type fails in the
 * constructor. The only bookkeeping is a single dirty bit that invalidateAll sets, executeBindings
 * clears and hasPendingBindings reads.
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

public final class DemoActivityZeroLuckyDateClipBinding extends TwoTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The background is slot 1, the image 2, the top text 3 and the bottom text 4. The base
        // takes 3 and then 4, so top must stay ahead of bottom.
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.image_left, 2);
        sViewsWithIds.put(R.id.text_top, 3);
        sViewsWithIds.put(R.id.text_bottom, 4);
    }

    public long mDirtyFlags = -1L;

    public DemoActivityZeroLuckyDateClipBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DemoActivityZeroLuckyDateClipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // views without a field in the base binding are still type-checked
        RelativeLayout viewBg = (RelativeLayout) bindings[1];
        // As with the background above, the image is only type-checked, and no reference to it is
        // kept.
        ImageView imageLeft = (ImageView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only dirty bit and stands for a full refresh.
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
        // No variables are held: any id and value are ignored, and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notice is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
