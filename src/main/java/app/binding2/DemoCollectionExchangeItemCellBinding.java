/*
 * Connects a card cell layout to BorderCardBaseBinding, with no data expressions. The layout holds
 * a bordered image, an icon, two labels, a content area and a label view. mapBindings finds the
 * six views, the private constructor reorders them for the base class, then it tags the root and
 * requests a pass that only clears mDirtyFlags.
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
import com.st.pf.common.view.BasicBorderImage;
import com.st.pf.common.view.LeftImageRightText;

public final class DemoCollectionExchangeItemCellBinding extends BorderCardBaseBinding {

    /**
     * Each number is the slot its id fills in the mapped array; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_content, 1);
        sViewsWithIds.put(R.id.image_border, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.label_title, 4);
        sViewsWithIds.put(R.id.label_sub_title, 5);
        sViewsWithIds.put(R.id.view_label, 6);
    }

    public long mDirtyFlags = -1L;

    public DemoCollectionExchangeItemCellBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DemoCollectionExchangeItemCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed out of slot order. For example, img_icon in slot 3 goes first,
        // image_border in slot 2 second, and view_content in slot 1 fifth. Each slot must keep its
        // id for the casts to match.
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (BasicBorderImage) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (LeftImageRightText) bindings[6]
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means no pass has run since construction or since the last
            // invalidateAll.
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
        synchronized(this) {
            // Clearing under the same lock keeps this write ordered with invalidateAll's write
            // from another thread.
            mDirtyFlags = 0;
        }
    }
}
