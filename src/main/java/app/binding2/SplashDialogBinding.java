/*
 * Keeps one FrameLayout, splashContainer, from the dialog layout in a final field, reserving no
 * observable local fields.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SplashDialogBinding extends ViewDataBinding {
    public final FrameLayout splashContainer;

    public SplashDialogBinding(Object _bindingComponent, View _root, FrameLayout splashContainer) {
        super(_bindingComponent, _root, 0);
        this.splashContainer = splashContainer;
    }
}
