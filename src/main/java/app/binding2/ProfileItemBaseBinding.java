/*
 * Base binding for an item layout that exposes an action button, an icon, a rounded avatar, a
 * label row and a value text view as final fields. It observes no local fields.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundImageView;
import com.st.pf.common.view.BasicImageButton;
import com.st.pf.common.view.LeftImageRightText;

public abstract class ProfileItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final BasicImageButton actionButton;

    public final RoundImageView avatar;

    public final ImageView icon;

    public final LeftImageRightText labelRow;

    public final TextView valueText;

    /**
     * In the arguments, icon comes before avatar.
     */
    public ProfileItemBaseBinding(Object _bindingComponent, View _root
        , BasicImageButton actionButton, ImageView icon
        , RoundImageView avatar, LeftImageRightText labelRow, TextView valueText) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.avatar = avatar;
        this.icon = icon;
        this.labelRow = labelRow;
        this.valueText = valueText;
    }

}
