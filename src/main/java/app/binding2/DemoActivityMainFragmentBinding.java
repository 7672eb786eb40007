/*
 * Binds a fragment layout whose root RelativeLayout holds three LinearLayout rows, four
 * RelativeLayout entries and a FrameLayout for a large banner. All of them are handed to the
 * FragmentMainBinding base. The constructor maps nine slots and passes slots 1 to 8 in order, so
 * the base's parameter order has to match the id table below. There are no variables or includes,
 * so it keeps one dirty bit: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hxb.sl.R;

public final class DemoActivityMainFragmentBinding extends FragmentMainBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers do not follow the row names. ll_line_2 is slot 1, ll_line_4 is slot 2 and
        // ll_line_3 is slot 5, with the check-in, lucky-star, exchange and go-back entries at 3,
        // 4, 6 and 7 and the banner at 8.
        sViewsWithIds.put(R.id.ll_line_2, 1);
        sViewsWithIds.put(R.id.ll_line_4, 2);
        sViewsWithIds.put(R.id.view_check_in, 3);
        sViewsWithIds.put(R.id.view_lucky_star, 4);
        sViewsWithIds.put(R.id.ll_line_3, 5);
        sViewsWithIds.put(R.id.view_exchange, 6);
        sViewsWithIds.put(R.id.view_go_back, 7);
        sViewsWithIds.put(R.id.banner_ad_large, 8);
    }

    public long mDirtyFlags = -1L;

    public DemoActivityMainFragmentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are nine slots: the root at 0 plus the eight ids. Adding an id means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DemoActivityMainFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (FrameLayout) bindings[8]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Invalidating last ensures the first rebind request sees the root already tagged.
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
        // No variables are held: the id and value are ignored, and true is returned.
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
