/*
 * Base binding for a page that combines a navigation bar with the binding of an included lamp-view
 * layout.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.st.pf.common.view.CommonNavigateBar;

public abstract class LampPageBaseBinding extends ViewDataBinding {

    public final LampViewBinding lampView;

    public final CommonNavigateBar navigateBar;

    public LampPageBaseBinding(Object _bindingComponent, View _root, LampViewBinding lampView, CommonNavigateBar navigateBar) {
        // Declares 1 observable local field, with id 0 handled by the subclass's onFieldChange.
        super(_bindingComponent, _root, 1);
        this.lampView = lampView;
        this.navigateBar = navigateBar;
    }

}
