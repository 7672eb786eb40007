/*
 * Keeps a single TextView, timeText, in a final field and reserves no observable local fields; the
 * binding sets no text itself.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A zero-yuan draw page; its countdown text is driven by CountDownHelper.
 */
public abstract class TimeTextBinding extends ViewDataBinding {
    public final TextView timeText;

    public TimeTextBinding(Object _bindingComponent, View _root, TextView timeText) {
        super(_bindingComponent, _root, 0);
        this.timeText = timeText;
    }
}
