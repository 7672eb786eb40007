/*
 * Binds a six-slot settings layout under a LinearLayout root, passing its title bar, three
 * MeLeftTextRightImage items and a version TextView to the SettingBinding base. The constructor
 * maps and casts the views, clears the root's layout tag, stores itself on the root and requests a
 * first rebind. Only one dirty bit is tracked, and executeBindings clears it without writing to
 * any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hxb.sl.R;
import com.st.pf.common.view.CommonNavigateBar;
import com.st.pf.common.view.MeLeftTextRightImage;

public final class DemoMeSettingActivityBinding extends SettingBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 follow the same order as the base constructor's arguments, so slot n is
        // passed as the n-th view.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.item_about, 2);
        sViewsWithIds.put(R.id.item_agreement, 3);
        sViewsWithIds.put(R.id.item_privacy, 4);
        sViewsWithIds.put(R.id.label_version, 5);
    }

    public long mDirtyFlags = -1L;

    public DemoMeSettingActivityBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DemoMeSettingActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CommonNavigateBar) bindings[1]
            , (MeLeftTextRightImage) bindings[2]
            , (MeLeftTextRightImage) bindings[3]
            , (MeLeftTextRightImage) bindings[4]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, once every view is cast and the tag is stored, and moves the flags from -1 to
        // 1 before scheduling the rebind.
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
            mDirtyFlags = 0;
        }
    }
}
