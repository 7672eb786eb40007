/*
 * Holds five views of one layout as public final fields, set once by a subclass constructor from
 * its mapped view array.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.st.pf.common.view.BasicImageButton;

public abstract class BasementGetBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final BasicImageButton getButton;
    public final BasicImageButton shareButton;
    public final TextView labelText;
    public final ImageView imageView;

    public BasementGetBinding(Object _bindingComponent, View _root, ImageView closeButton, BasicImageButton getButton, BasicImageButton shareButton, TextView labelText, ImageView imageView) {
        // Zero local field slots, since nothing observable or included is tracked.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.getButton = getButton;
        this.shareButton = shareButton;
        this.labelText = labelText;
        this.imageView = imageView;
    }
}
