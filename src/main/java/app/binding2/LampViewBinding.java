package app.binding2;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

/**
 * The marquee strip (跑马灯) included by several activity pages.
 */
public abstract class LampViewBinding extends ViewDataBinding {
    public final ViewSwitcher marqueeSwitcher;

    public LampViewBinding(Object _bindingComponent, View _root, ViewSwitcher marqueeSwitcher) {
        super(_bindingComponent, _root, 0);
        this.marqueeSwitcher = marqueeSwitcher;
    }
}
