/*
 * Connects a header layout to ProfileHeaderBaseBinding, with nothing bound. The layout holds a top
 * area, a round user image, title and subtitle labels, a bottom area with an icon, and a divider.
 * mapBindings locates the seven views, the private constructor reorders them for the base class,
 * and a first pass is requested that only clears mDirtyFlags.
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

public final class DemoHomeScrollviewListViewBinding extends ProfileHeaderBaseBinding {

    /**
     * The seven ids fill slots 1 to 7; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.img_user, 2);
        sViewsWithIds.put(R.id.label_title, 3);
        sViewsWithIds.put(R.id.label_sub_title, 4);
        sViewsWithIds.put(R.id.view_bottom_layout, 5);
        sViewsWithIds.put(R.id.img_icon, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
    }

    public long mDirtyFlags = -1L;

    public DemoHomeScrollviewListViewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 8 is the seven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DemoHomeScrollviewListViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor. The divider from slot 7 comes first, then
        // img_user from slot 2, img_icon from slot 6, the two labels from slots 3 and 4, then
        // view_top from slot 1 and view_bottom_layout from slot 5. Slots 3 and 4 share a type, as
        // do slots 1 and 5, so a mix-up there raises no cast error.
        super(bindingComponent, root
            , (View) bindings[7]
            , (RoundImageView) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[5]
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
            // A pass counts as pending whenever any bit is set.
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
            // This clears the flags; the views keep whatever state the layout gave them.
            mDirtyFlags = 0;
        }
    }
}
