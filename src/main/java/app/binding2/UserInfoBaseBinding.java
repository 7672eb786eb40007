/*
 * Abstract binding base for a user-info page. It holds the title bar, a MeLeftTextRightImage
 * avatar row and a MeLeftTextRightText name row in final fields, reserving no observable local
 * fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.st.pf.common.view.CommonNavigateBar;
import com.st.pf.common.view.MeLeftTextRightImage;
import com.st.pf.common.view.MeLeftTextRightText;

public abstract class UserInfoBaseBinding extends ViewDataBinding {
    public final CommonNavigateBar titleBar;
    public final MeLeftTextRightImage avatarItem;
    public final MeLeftTextRightText nameItem;

    public UserInfoBaseBinding(Object _bindingComponent, View _root, CommonNavigateBar titleBar, MeLeftTextRightImage avatarItem, MeLeftTextRightText nameItem) {
        super(_bindingComponent, _root, 0);
        this.titleBar = titleBar;
        this.avatarItem = avatarItem;
        this.nameItem = nameItem;
    }
}
