/*
 * Keeps a dialog's message TextView and its confirm TextView in final fields; both share a type,
 * so the message must be passed first.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonDialogBinding extends ViewDataBinding {
    public final TextView messageText;
    public final TextView confirmButton;

    public SingleButtonDialogBinding(Object _bindingComponent, View _root, TextView messageText, TextView confirmButton) {
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }
}
