/*
 * Base binding for a header layout with top and bottom RelativeLayouts, a divider, a rounded
 * avatar, an icon, and title and subtitle text. The subclass constructor supplies each view once,
 * and no local fields are observed.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundImageView;

public abstract class ProfileHeaderBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final RoundImageView avatar;

    public final RelativeLayout bottomLayout;

    public final View divider;

    public final ImageView icon;

    public final TextView subtitleText;

    public final RelativeLayout topLayout;

    public final TextView titleText;

    /**
     * The arguments run divider, avatar, icon, titleText, subtitleText, topLayout, bottomLayout,
     * which is not the field order.
     */
    public ProfileHeaderBaseBinding(Object _bindingComponent, View _root

        , View divider

        , RoundImageView avatar

        , ImageView icon

        , TextView titleText, TextView subtitleText

        , RelativeLayout topLayout, RelativeLayout bottomLayout) {

        super(_bindingComponent, _root, 0);

        this.divider = divider;
        this.avatar = avatar;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;

    }

}
