/*
 * Exposes no views, only a choice of how many observable local fields the superclass reserves.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for item layouts whose views are not handed to callers. Impls call it with or without the
 * local field count.
 */
public abstract class ImageViewBaseBinding extends ViewDataBinding {

    public ImageViewBaseBinding(Object _bindingComponent, View _root) {
        // Fixes the count at 0, so a subclass that observes fields must call the other
        // constructor.
        this(_bindingComponent, _root, 0);
    }

    public ImageViewBaseBinding(Object _bindingComponent, View _root, int localFieldCount) {
        super(_bindingComponent, _root, localFieldCount);
    }
}
