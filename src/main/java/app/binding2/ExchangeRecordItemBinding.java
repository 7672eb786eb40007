/*
 * Keeps one TextView, badgeView, from the card's layout in a final field and reserves no
 * observable local fields.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * An exchange record card; the order detail page includes it as its status card.
 */
public abstract class ExchangeRecordItemBinding extends ViewDataBinding {
    public final TextView badgeView;

    public ExchangeRecordItemBinding(Object _bindingComponent, View _root, TextView badgeView) {
        super(_bindingComponent, _root, 0);
        this.badgeView = badgeView;
    }
}
