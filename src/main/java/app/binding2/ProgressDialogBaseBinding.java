/*
 * Base binding for a dialog with a close text view, a RoundedProgressBar and a message text. It
 * also holds a progress variable that subclasses update through setProgress.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.st.pf.common.view.RoundedProgressBar;

public abstract class ProgressDialogBaseBinding extends ViewDataBinding {

    public final TextView closeTextView;
    public final RoundedProgressBar progressBar;
    public final TextView messageText;

    /**
     * setProgress writes this value and the subclass's executeBindings reads it.
     */
    public int progress;

    public ProgressDialogBaseBinding(Object _bindingComponent, View _root
        , TextView closeTextView
        , RoundedProgressBar progressBar
        , TextView messageText) {
        super(_bindingComponent, _root, 0);
        this.closeTextView = closeTextView;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    public abstract void setProgress(int progress);

}
