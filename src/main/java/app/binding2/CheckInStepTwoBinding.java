/*
 * Holds six views of a layout as public final fields set once in the constructor: a navigation
 * bar, an included LampViewBinding, two RelativeLayout containers, a BasicImageButton and a
 * TextView.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.st.pf.common.view.BasicImageButton;
import com.st.pf.common.view.CommonNavigateBar;

public abstract class CheckInStepTwoBinding extends ViewDataBinding {
    public final CommonNavigateBar navigateBar;
    public final LampViewBinding marquee;
    public final RelativeLayout gridContainer;
    public final RelativeLayout slotContainer;
    public final BasicImageButton confirmButton;
    public final TextView actionButton;

    public CheckInStepTwoBinding(Object _bindingComponent, View _root, CommonNavigateBar navigateBar, LampViewBinding marquee, RelativeLayout gridContainer, RelativeLayout slotContainer, BasicImageButton confirmButton, TextView actionButton) {
        // One local field slot, the same count as the single included binding.
        super(_bindingComponent, _root, 1);
        this.navigateBar = navigateBar;
        this.marquee = marquee;
        this.gridContainer = gridContainer;
        this.slotContainer = slotContainer;
        this.confirmButton = confirmButton;
        this.actionButton = actionButton;
    }
}
