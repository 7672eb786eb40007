/*
 * Keeps one RelativeLayout, rootLayout, in a final field and lets subclasses choose how many
 * observable local fields to reserve.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a bar or row held by one RelativeLayout. Impls call it with or without the local field
 * count.
 */
public abstract class NavigateRightBase extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public NavigateRightBase(Object _bindingComponent, View _root, RelativeLayout rootLayout) {
        // Delegates with a count of 0; subclasses that observe fields use the four-argument form.
        this(_bindingComponent, _root, rootLayout, 0);
    }

    public NavigateRightBase(Object _bindingComponent, View _root, RelativeLayout rootLayout, int localFieldCount) {
        super(_bindingComponent, _root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
