/*
 * Connects a layout to HomeNewFragmentBinding, without data expressions. The layout holds two text
 * buttons, a refresh image, a TabLayout and a ViewPager2. The public constructor maps five ids.
 * The private one passes the views in slot order, clears the root LinearLayout's tag, registers
 * this binding on the root and asks for a pass. Only mDirtyFlags changes afterwards.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hxb.sl.R;

import databinding.HomeNewFragmentBinding;

public final class DemoHomeNewFragmentBinding extends HomeNewFragmentBinding {

    /**
     * Slots 1 to 5 follow the order in which these ids are put.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_hot, 1);
        sViewsWithIds.put(R.id.btn_nearby, 2);
        sViewsWithIds.put(R.id.btn_refresh, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public long mDirtyFlags = -1L;

    public DemoHomeNewFragmentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DemoHomeNewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_hot and btn_nearby are both TextView, so mixing up slots 1 and 2 would swap the
        // fields without any cast error.
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TabLayout) bindings[4]
            , (ViewPager2) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // This makes the binding findable from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // This is called outside the synchronized block, after the flag is set.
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
        // This returns true for any id, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
