/*
 * Base binding that holds a rounded image and its enclosing RelativeLayout as final fields, with
 * no observed local fields.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundImageView;

public abstract class RoundImageBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final RelativeLayout container;

    public final RoundImageView image;

    /**
     * The image comes first, then the container.
     */
    public RoundImageBaseBinding(Object _bindingComponent
            , View _root
            , RoundImageView image, RelativeLayout container) {

        super(_bindingComponent, _root, 0);

        this.image = image;
        this.container = container;

    }

}
