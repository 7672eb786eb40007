/*
 * Connects a layout with a title, a round QR code image, a subtitle and a close button to
 * ImageTextBaseBinding, without data expressions. The views are located once by id. After that,
 * only mDirtyFlags changes, always under the object's lock.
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
import com.kproduce.roundcorners.RoundImageView;
import com.st.pf.common.view.BasicImageButton;

public final class DemoMeExchangeQrCodeBinding extends ImageTextBaseBinding {

    /**
     * Slots 1 to 4 match these ids; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.label_title, 1);
        sViewsWithIds.put(R.id.img_qr_code, 2);
        sViewsWithIds.put(R.id.label_sub_title, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
    }

    public long mDirtyFlags = -1L;

    public DemoMeExchangeQrCodeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DemoMeExchangeQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close button in slot 4 is passed first to match the base constructor. The title and
        // subtitle are both TextView, so slots 1 and 3 must stay tied to their ids.
        super(bindingComponent, root
            , (BasicImageButton) bindings[4]
            , (TextView) bindings[1]
            , (RoundImageView) bindings[2]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // This tags the root so the binding can be found from it.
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
            // This is true from construction until the first executeBindings.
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
