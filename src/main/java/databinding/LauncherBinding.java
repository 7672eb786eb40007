/*
 * Holds the launch screen's single FrameLayout container as a final field, with no observed data
 * fields.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LauncherBinding extends ViewDataBinding {
    public final FrameLayout splashContainer;

    public LauncherBinding(Object _bindingComponent, View _root, FrameLayout splashContainer) {
        super(_bindingComponent, _root, 0);
        this.splashContainer = splashContainer;
    }
}
