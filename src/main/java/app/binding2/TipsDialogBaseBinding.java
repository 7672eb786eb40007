/*
 * Base binding for a tips dialog that exposes two BasicImageButtons and a tips label as final
 * fields. It observes no local fields.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.st.pf.common.view.BasicImageButton;

public abstract class TipsDialogBaseBinding extends ViewDataBinding {

    public final BasicImageButton btnGetNow;
    public final TextView labelTipsTwo;
    public final BasicImageButton titleButton;

    /**
     * The arguments are the get-now button, the label, then the title button.
     */
    public TipsDialogBaseBinding(Object _bindingComponent, View _root
    , BasicImageButton btnGetNow, TextView labelTipsTwo, BasicImageButton titleButton
    ) {
        super(_bindingComponent, _root, 0);
        this.btnGetNow = btnGetNow;
        this.labelTipsTwo = labelTipsTwo;
        this.titleButton = titleButton;
    }

}
