/*
 * Connects a layout to FeedbackBinding, without data expressions. The layout holds a navigation
 * bar, a type area, an item row, an EditText and a submit button. Four views go to the base class;
 * the EditText in slot 4 is only cast, then dropped. After construction, only mDirtyFlags changes:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hxb.sl.R;
import com.st.pf.common.view.BasicImageButton;
import com.st.pf.common.view.CommonNavigateBar;
import com.st.pf.common.view.MeLeftTextRightImage;

import bindings.FeedbackBinding;

public final class DemoFeedbackActivityBinding extends FeedbackBinding {

    /**
     * The five ids fill slots 1 to 5; the root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navigate_title, 1);
        sViewsWithIds.put(R.id.view_type, 2);
        sViewsWithIds.put(R.id.type_item, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
    }

    public long mDirtyFlags = -1L;

    public DemoFeedbackActivityBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 6 covers the five ids and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DemoFeedbackActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is skipped here; the base class takes the submit button straight from slot 5.
        super(bindingComponent, root
            , (CommonNavigateBar) bindings[1]
            , (RelativeLayout) bindings[2]
            , (MeLeftTextRightImage) bindings[3]
            , (BasicImageButton) bindings[5]
            );
        // views without a field in the base binding are still type-checked
        EditText etContent = (EditText) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // This registers the binding so the library can find it from the root view.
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
            // The starting value of -1 also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, and no value is kept.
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
