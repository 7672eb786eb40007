/*
 * The switcher calls makeView for each new line, and each call advances index through nextText, so
 * lines go through items in order. The context comes from a Fragment host or from the host itself.
 * items is read as given on each call, so changes to that list show on later lines.
 */
package app.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.st.pf.app.activite.vo.SkinExchangeModel;

import java.util.List;

/**
 * Makes the marquee's lines: each view the switcher asks for shows the next item (a text, or a
 * winner from the backend's list), round again after the last. kind tells the screens apart.
 */
public final class ImageSwitchFactory implements android.widget.ViewSwitcher.ViewFactory {
    public final Context context;
    public final List items;
    public final int kind;
    /**
     * Counts the lines produced; taken modulo the list size, it never needs resetting, so 3 items
     * with index 4 give item 1.
     */
    public int index;

    public ImageSwitchFactory(Object host, List items, int kind) {
        // requireContext needs the fragment to be attached when the factory is built.
        this.context = host instanceof Fragment ? ((Fragment) host).requireContext() : (Context) host;
        this.items = items;
        this.kind = kind;
    }

    /** The next item's line. */
    public String nextText() {
        // An empty list makes items.size() zero here, which is why makeView skips this call when
        // items is empty.
        Object item = items.get(index++ % items.size());
        if (item instanceof SkinExchangeModel) {
            SkinExchangeModel winner = (SkinExchangeModel) item;
            return "恭喜 " + winner.userName + " 获得 " + winner.skinTitle;
        }
        return String.valueOf(item);
    }

    @Override
    public View makeView() {
        TextView line = new TextView(context);
        line.setGravity(Gravity.CENTER_VERTICAL);
        line.setSingleLine(true);
        line.setTextSize(13);
        line.setTextColor(Color.parseColor("#8A5A00"));
        // An empty list gives a blank line instead of calling nextText.
        if (!items.isEmpty()) {
            line.setText(nextText());
        }
        return line;
    }
}
