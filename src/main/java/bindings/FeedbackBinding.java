/*
 * Abstract data-binding holder for the feedback layout. It keeps the navigation bar, the
 * feedback-type row with its inner item view, and the submit button, and passes the root to
 * ViewDataBinding with no local observable fields.
 */
package bindings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.st.pf.common.view.BasicImageButton;
import com.st.pf.common.view.CommonNavigateBar;
import com.st.pf.common.view.MeLeftTextRightImage;

public abstract class FeedbackBinding extends ViewDataBinding {
    public final CommonNavigateBar navigateBar;
    public final RelativeLayout typeButton;
    public final MeLeftTextRightImage typeItem;
    public final BasicImageButton submitButton;

    public FeedbackBinding(Object _bindingComponent, View _root, CommonNavigateBar navigateBar, RelativeLayout typeButton, MeLeftTextRightImage typeItem, BasicImageButton submitButton) {
        // The 0 is the number of local fields ViewDataBinding watches for changes.
        super(_bindingComponent, _root, 0);
        this.navigateBar = navigateBar;
        this.typeButton = typeButton;
        this.typeItem = typeItem;
        this.submitButton = submitButton;
    }
}
