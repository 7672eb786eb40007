/*
 * Connects a search screen with a LinearLayout root to the six views held by
 * ActivitySearchPifuBinding: two ImageViews, an EditText, two TextViews and a RecyclerView. The
 * constructor maps seven slots, passes slots 1 to 6 up in order, tags the root and schedules a
 * first pass. No expressions are bound, so every pass only clears mDirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hxb.sl.R;

import databinding.ActivitySearchPifuBinding;

public final class AppSearchPifuActivityBinding extends ActivitySearchPifuBinding {

    /**
     * Slots 1 to 6 follow the base constructor's parameter order; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.tv_history_title, 4);
        sViewsWithIds.put(R.id.iv_clear_history, 5);
        sViewsWithIds.put(R.id.rv_history, 6);
    }

    public long mDirtyFlags = -1L;

    public AppSearchPifuActivityBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AppSearchPifuActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If these casts do not match the layout's view types, construction fails with
        // ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[6]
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
        // Posts a pass rather than binding at once; until it runs, hasPendingBindings is true.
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
        // The layout has no variables, so any id is accepted and its value dropped.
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
