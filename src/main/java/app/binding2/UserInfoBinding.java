/*
 * Binds a user info screen with a navigation bar, a basic-info LinearLayout, and two row views for
 * the user image and name, all inside a root RelativeLayout. Three of these views go to
 * UserInfoBaseBinding. It binds no variables, so the rebind cycle only sets and clears a dirty
 * flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hxb.sl.R;
import com.st.pf.common.view.CommonNavigateBar;
import com.st.pf.common.view.MeLeftTextRightImage;
import com.st.pf.common.view.MeLeftTextRightText;

public final class UserInfoBinding extends UserInfoBaseBinding {

    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // The ids map to slots 1 to 4, and mapBindings sizes its array to 5 to leave slot 0 for
        // the root.
        sViewIdMap.put(R.id.navigate_title, 1);
        sViewIdMap.put(R.id.basic_info, 2);
        sViewIdMap.put(R.id.user_image, 3);
        sViewIdMap.put(R.id.user_name, 4);
    }

    public long mDirtyFlags = -1L;

    public UserInfoBinding(View _root, DataBindingComponent _bindingComponent) {
        Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, sViewIdMap);
        LinearLayout basicInfo = (LinearLayout) bindings[2];
        // Slot 1 becomes the navigation bar, slot 3 the image row and slot 4 the name row.
        super(_bindingComponent, _root, (CommonNavigateBar) bindings[1], (MeLeftTextRightImage) bindings[3],
                (MeLeftTextRightText) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 keeps hasPendingBindings true until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled, without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
