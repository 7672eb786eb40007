/*
 * Abstract binding base for an order-change page. It holds the title bar, cover image, title and
 * user-name texts, four option texts, an agreement row, and the cancel, confirm and close controls
 * in final fields, with no observable local fields.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.st.pf.common.view.CommonNavigateBar;
import com.st.pf.common.view.LeftImageRightText;

public abstract class OrderDetailChangeBinding extends ViewDataBinding {
    public final CommonNavigateBar titleBar;
    public final ImageView imageCover;
    public final TextView textTitle;
    public final TextView textUserName;
    public final TextView optionWechat;
    public final TextView optionQq;
    public final TextView optionOther;
    public final TextView optionPlatform;
    public final LeftImageRightText agreementLayout;
    public final TextView btnCancel;
    public final TextView btnConfirm;
    public final ImageView btnClose;

    /**
     * Views bind by position. The many TextView parameters (title, user name, four options,
     * cancel, confirm) share a type, so a misordered subclass call compiles but wires the wrong
     * view.
     */
    public OrderDetailChangeBinding(Object _bindingComponent, View _root, CommonNavigateBar titleBar, ImageView imageCover, TextView textTitle, TextView textUserName, TextView optionWechat, TextView optionQq, TextView optionOther, TextView optionPlatform, LeftImageRightText agreementLayout, TextView btnCancel, TextView btnConfirm, ImageView btnClose) {
        super(_bindingComponent, _root, 0);
        this.titleBar = titleBar;
        this.imageCover = imageCover;
        this.textTitle = textTitle;
        this.textUserName = textUserName;
        this.optionWechat = optionWechat;
        this.optionQq = optionQq;
        this.optionOther = optionOther;
        this.optionPlatform = optionPlatform;
        this.agreementLayout = agreementLayout;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnClose = btnClose;
    }
}
