/*
 * Keeps a LinearLayout and a TextView from one layout in final fields, set once by the
 * constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a container and a label; it has no observable local fields, so super gets 0.
 */
public abstract class LinearLabelBinding extends ViewDataBinding {
    public final LinearLayout container;
  public final TextView label;

    /**
     * Arguments are stored as given: container first, then label.
     */
    public LinearLabelBinding(Object _bindingComponent, View _root, LinearLayout container, TextView label) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.label = label;
      }
}
