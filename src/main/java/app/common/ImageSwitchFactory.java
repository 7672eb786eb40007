package app.common;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.List;

import app.ui.handler.BasementFragment;

/**
 * Makes the views of a marquee switcher: each shows the host's current item of the list. kind
 * picks the host (15 is the fortress's BasementFragment, which keeps the index).
 */
public final class ImageSwitchFactory implements ViewSwitcher.ViewFactory {
    public final Object host;
    public final List items;
    public final int kind;

    public ImageSwitchFactory(Object host, List items, int kind) {
        this.host = host;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public View makeView() {
        TextView view = new TextView(((BasementFragment) host).context);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setSingleLine(true);
        view.setText(String.valueOf(items.get(((BasementFragment) host).switcherIndex++ % items.size())));
        return view;
    }
}
