/*
 * Holds final references to a back button, a root relative layout and a title text view for a
 * title bar, set once by a subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.st.pf.common.view.BasicImageButton;

public abstract class TitleBarBinding extends ViewDataBinding {
    public final BasicImageButton backButton;
    public final RelativeLayout rootLayout;
    public final TextView titleText;

    public TitleBarBinding(Object _bindingComponent, View _root, BasicImageButton backButton, RelativeLayout rootLayout, TextView titleText) {
        // Zero observed local fields.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
