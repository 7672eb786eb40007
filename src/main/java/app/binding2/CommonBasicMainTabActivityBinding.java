/*
 * Binds the main tab screen, a LinearLayout root holding a FragmentContainerView and a
 * BottomNavigationView. Only the navigation view is passed to MainTabBinding. The container is
 * cast but kept in no field of this binding. Like the other layouts without variables, it tracks
 * one dirty bit. invalidateAll sets that bit and requestRebind schedules the execution that clears
 * it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hxb.sl.R;

import databinding.MainTabBinding;

public final class CommonBasicMainTabActivityBinding extends MainTabBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_page_container, 1);
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    public long mDirtyFlags = -1L;

    public CommonBasicMainTabActivityBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CommonBasicMainTabActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; only slot 2 is passed
        // here.
        super(bindingComponent, root
            , (BottomNavigationView) bindings[2]
            );
        // views without a field in the base binding are still type-checked
        FragmentContainerView mainPageContainer = (FragmentContainerView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after the base fields are set and the root is tagged, so the scheduled rebind
        // sees a complete binding.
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
