/*
 * Binds an edit screen: a LinearLayout root holding a CommonNavigateBar, an EditText, a
 * RecyclerView and a BasicImageButton. The navigation bar, the edit text and the button go to
 * EditNameBaseBinding, whose argument order differs from slot order. The base has no parameter for
 * the RecyclerView, so it is kept in a public field here. Apart from that, this binding behaves
 * like the others without variables: one dirty bit, set on invalidation and cleared on execution.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hxb.sl.R;
import com.st.pf.common.view.BasicImageButton;
import com.st.pf.common.view.CommonNavigateBar;

public final class DemoActivitiEditePostOrderBinding extends EditNameBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navigate_title, 1);
        sViewsWithIds.put(R.id.text_edite_content, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }

    public final RecyclerView recyclerView;
    public long mDirtyFlags = -1L;

    public DemoActivitiEditePostOrderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DemoActivitiEditePostOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 comes first because the base takes the button before the bar and the edit text.
        super(bindingComponent, root
            , (BasicImageButton) bindings[4]
            , (CommonNavigateBar) bindings[1]
            , (EditText) bindings[2]
            );
        // Assigned after super returns, so the base constructor cannot see it.
        this.recyclerView = (RecyclerView) bindings[3];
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
