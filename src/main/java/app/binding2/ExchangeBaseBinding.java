/*
 * Holds final references to the views of an exchange screen and to two child bindings from
 * included layouts, a puzzle view and a lamp view. ExchangeBinding registers those two children as
 * contained bindings.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.st.pf.app.activity.view.ActivityExchangeListItemView;
import com.st.pf.common.view.BasicImageButton;
import com.st.pf.common.view.CommonNavigateBar;

public abstract class ExchangeBaseBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final BasicImageButton backButton;
    public final ActivityExchangeListItemView listItemView;
    /**
     * A binding for an included layout, not a view. Its layout is included inside contentLayout.
     */
    public final ExchangePuzzleBinding exchangePuzzleBinding;
    public final RelativeLayout contentLayout;
    /**
     * A binding for an included layout, not a view. Its layout is included inside bottomLayout.
     */
    public final LampViewBinding lampBinding;
    public final CommonNavigateBar navigateBar;
    public final RelativeLayout bottomLayout;

    public ExchangeBaseBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout, BasicImageButton backButton, ActivityExchangeListItemView listItemView, ExchangePuzzleBinding exchangePuzzleBinding, RelativeLayout contentLayout, LampViewBinding lampBinding, CommonNavigateBar navigateBar, RelativeLayout bottomLayout) {
        // Two local fields are reserved. ExchangeBinding's onFieldChange treats id 0 as the puzzle
        // binding and id 1 as the lamp binding.
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.listItemView = listItemView;
        this.exchangePuzzleBinding = exchangePuzzleBinding;
        this.contentLayout = contentLayout;
        this.lampBinding = lampBinding;
        this.navigateBar = navigateBar;
        this.bottomLayout = bottomLayout;
    }
}
