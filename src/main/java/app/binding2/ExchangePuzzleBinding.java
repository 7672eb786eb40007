/*
 * Adds no fields or logic to ViewDataBinding; its constructor only forwards the root with 0
 * observable local fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The puzzle card included by the collection exchange page.
 */
public abstract class ExchangePuzzleBinding extends ViewDataBinding {

    public ExchangePuzzleBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
