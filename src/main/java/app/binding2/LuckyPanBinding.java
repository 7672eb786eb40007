/*
 * Binds the turntable screen. mapBindings resolves thirteen slots, six views go to
 * LuckyPanBaseBinding, and the turntable, background images, title image and navigation bar are
 * only cast to check their types. The binding declares no variables, so a rebind writes nothing to
 * the views and only toggles its dirty bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.hxb.sl.R;
import com.st.pf.app.activity.view.puzzleView.LuckyPanMainView;
import com.st.pf.common.view.CommonNavigateBar;

/**
 * 大转盘
 */
public final class LuckyPanBinding extends LuckyPanBaseBinding {

    /**
     * Twelve ids occupy slots 1 to 12 and slot 0 is the root. Adding a view means adding an id
     * here and raising the 13 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lucky_title, 1);
        sViewsWithIds.put(R.id.lucky_bg_3, 2);
        sViewsWithIds.put(R.id.label_remain, 3);
        sViewsWithIds.put(R.id.lucky_bg_2, 4);
        sViewsWithIds.put(R.id.id_lucky_turntable, 5);
        sViewsWithIds.put(R.id.id_start_btn, 6);
        sViewsWithIds.put(R.id.luck_btn_bg, 7);
        sViewsWithIds.put(R.id.luck_left_btn, 8);
        sViewsWithIds.put(R.id.lucky_right_btn, 9);
        sViewsWithIds.put(R.id.fl_content, 10);
        sViewsWithIds.put(R.id.close_ads_btn, 11);
        sViewsWithIds.put(R.id.navigate_title, 12);
    }

    public LuckyPanBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private LuckyPanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 11 comes
        // first and slot 3 fourth.
        super(bindingComponent, root
            , (TextView) bindings[11]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            );
        // views without a field in the base binding are still type-checked
        LuckyPanMainView turntableView = (LuckyPanMainView) bindings[5];
        LinearLayout buttonBackground = (LinearLayout) bindings[7];
        ImageView secondBackground = (ImageView) bindings[4];
        ImageView thirdBackground = (ImageView) bindings[2];
        ImageView titleImage = (ImageView) bindings[1];
        CommonNavigateBar navigateBar = (CommonNavigateBar) bindings[12];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this instance on the root view, so the library can find the binding from the
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit and schedules executeBindings through requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, because it has no included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag without touching any view, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set and becomes 0x1 once the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
