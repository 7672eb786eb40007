/*
 * Abstract base for a confirm dialog binding that holds the message, cancel and confirm TextViews,
 * which a subclass finds in its layout and passes in; the 0 means it observes no local fields.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {
    public final TextView messageText;
    public final TextView cancelButton;
    public final TextView confirmButton;

    public ConfirmDialogBaseBinding(Object _bindingComponent, View _root, TextView messageText, TextView cancelButton, TextView confirmButton) {
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
