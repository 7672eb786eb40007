/*
 * Keeps only the card's RelativeLayout, clickArea, in a final field; the card's other views are
 * not exposed, and no observable local fields are reserved.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * A card with a label on the left and an image on the right (Me tab cards).
 */
public abstract class LeftLabelRightImageBinding extends ViewDataBinding {
    public final RelativeLayout clickArea;

    public LeftLabelRightImageBinding(Object _bindingComponent, View _root, RelativeLayout clickArea) {
        super(_bindingComponent, _root, 0);
        this.clickArea = clickArea;
    }
}
