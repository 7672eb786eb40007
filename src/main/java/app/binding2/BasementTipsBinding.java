/*
 * Holds eight views of one layout as public final fields assigned once in the constructor. It
 * tracks no observable state, so subclasses alone decide when anything is bound.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.st.pf.common.view.BasicImageButton;

public abstract class BasementTipsBinding extends ViewDataBinding {
    public final BasicImageButton titleBar;
    public final TextView labelTipsTop;
    public final RelativeLayout iconContainer;
    public final ImageView iconView;
    public final TextView labelGet;
    public final TextView labelTips;
    public final BasicImageButton confirmButton;
    /**
     * The constructor's argument order matches this field order.
     */
    public final TextView labelTipsTwo;

    public BasementTipsBinding(Object _bindingComponent, View _root, BasicImageButton titleBar, TextView labelTipsTop, RelativeLayout iconContainer, ImageView iconView, TextView labelGet, TextView labelTips, BasicImageButton confirmButton, TextView labelTipsTwo) {
        // Zero local field slots, since nothing observable or included is tracked.
        super(_bindingComponent, _root, 0);
        this.titleBar = titleBar;
        this.labelTipsTop = labelTipsTop;
        this.iconContainer = iconContainer;
        this.iconView = iconView;
        this.labelGet = labelGet;
        this.labelTips = labelTips;
        this.confirmButton = confirmButton;
        this.labelTipsTwo = labelTipsTwo;
    }
}
