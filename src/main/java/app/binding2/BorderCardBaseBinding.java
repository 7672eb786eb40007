/*
 * Base binding for a card layout. It exposes six child views as final fields, each set once by the
 * subclass constructor: a border image, an icon, title and subtitle text, a container and a label
 * row.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.st.pf.common.view.BasicBorderImage;
import com.st.pf.common.view.LeftImageRightText;

public abstract class BorderCardBaseBinding extends ViewDataBinding {

    public final BasicBorderImage borderImage;

    public final RelativeLayout container;

    public final LeftImageRightText labelRow;

    public final TextView subtitleText;

    public final TextView titleText;

    public final ImageView icon;

    /**
     * Subclasses must pass the views in this parameter order, which is not the field order.
     */
    public BorderCardBaseBinding(Object _bindingComponent
            , View _root
            , ImageView icon

            , BasicBorderImage borderImage
            , TextView titleText, TextView subtitleText

            , RelativeLayout container
            , LeftImageRightText labelRow
    ) {
        // The 0 is the count of observable local fields, so this binding watches no fields for
        // changes.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.borderImage = borderImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.labelRow = labelRow;
    }

}
