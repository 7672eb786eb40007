/*
 * Abstract data-binding holder for the avatar-change layout. It keeps the navigation bar, the
 * round avatar image and the pick and confirm buttons as fields, and passes the root view to
 * ViewDataBinding with no local observable fields.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundImageView;
import com.st.pf.common.view.BasicImageButton;
import com.st.pf.common.view.CommonNavigateBar;

public abstract class ChangeAvatarBinding extends ViewDataBinding {
    public final CommonNavigateBar navigateBar;
    public final RoundImageView avatarImage;
    public final BasicImageButton pickButton;
    public final BasicImageButton confirmButton;

    public ChangeAvatarBinding(Object _bindingComponent, View _root, CommonNavigateBar navigateBar, RoundImageView avatarImage, BasicImageButton pickButton, BasicImageButton confirmButton) {
        // The 0 is the number of local fields ViewDataBinding watches for changes.
        super(_bindingComponent, _root, 0);
        this.navigateBar = navigateBar;
        this.avatarImage = avatarImage;
        this.pickButton = pickButton;
        this.confirmButton = confirmButton;
    }
}
