/*
 * Base binding holding a single navigate bar; passing 0 to ViewDataBinding means no observable
 * local fields are tracked.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.st.pf.common.view.CommonNavigateBar;

public abstract class NavigateBarBinding extends ViewDataBinding {
    public final CommonNavigateBar navigateBar;

    public NavigateBarBinding(Object _bindingComponent, View _root, CommonNavigateBar navigateBar) {
        super(_bindingComponent, _root, 0);
        this.navigateBar = navigateBar;
      }
}
