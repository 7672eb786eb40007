/*
 * Holds final references to a bordered image, a divider view and an action button, which a
 * concrete binding subclass passes in once through the constructor.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.st.pf.common.view.BasicBorderImage;
import com.st.pf.common.view.BasicImageButton;

public abstract class BorderImageBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final BasicBorderImage borderImage;
    public final View dividerView;
    public final BasicImageButton actionButton;

    public BorderImageBinding(Object _bindingComponent, View _root, BasicBorderImage borderImage, View dividerView, BasicImageButton actionButton) {
        // Zero observed local fields: this binding registers nothing for change notifications.
        super(_bindingComponent, _root, 0);
        this.borderImage = borderImage;
        this.dividerView = dividerView;
        this.actionButton = actionButton;
    }
}
