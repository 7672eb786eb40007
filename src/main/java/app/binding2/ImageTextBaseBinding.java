/*
 * Base binding that holds a close button, a rounded image and title and subtitle text views as
 * final fields. Each is set once from the subclass constructor, and no local fields are observed.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundImageView;
import com.st.pf.common.view.BasicImageButton;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public final BasicImageButton closeButton;

    public final RoundImageView image;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Watch the argument order: titleText comes before image and subtitleText.
     */
    public ImageTextBaseBinding(Object _bindingComponent, View _root

        , BasicImageButton closeButton, TextView titleText

        , RoundImageView image

        , TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.image = image;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
