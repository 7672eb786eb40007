/*
 * Abstract binding that holds a linear content layout and a title text view, set once by a
 * subclass such as LoginBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final TextView titleText;

    public LinearTextBinding(Object _bindingComponent, View _root, LinearLayout contentLayout, TextView titleText) {
        // Zero observed local fields.
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
