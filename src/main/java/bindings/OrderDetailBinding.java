/*
 * Abstract data-binding holder for the order detail layout. It keeps the navigation bar, the
 * status card as the nested binding of a record row, the steps layout and the two action buttons,
 * and passes a local field count of 1 to ViewDataBinding.
 */
package bindings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.st.pf.common.view.CommonNavigateBar;

import app.binding2.ExchangeRecordItemBinding;

public abstract class OrderDetailBinding extends ViewDataBinding {
    public final CommonNavigateBar navigateBar;
    public final ExchangeRecordItemBinding statusCard;
    public final RelativeLayout stepsLayout;
    public final TextView secondaryButton;
    public final TextView primaryButton;

    public OrderDetailBinding(Object _bindingComponent, View _root, CommonNavigateBar navigateBar, ExchangeRecordItemBinding statusCard, RelativeLayout stepsLayout, TextView secondaryButton, TextView primaryButton) {
        // The 1 is the number of local fields ViewDataBinding watches for changes.
        super(_bindingComponent, _root, 1);
        this.navigateBar = navigateBar;
        this.statusCard = statusCard;
        this.stepsLayout = stepsLayout;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
    }
}
