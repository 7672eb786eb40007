/*
 * Holds the privacy screen's back button, title and WebView as final fields set once in the
 * constructor; the 0 passed to ViewDataBinding means no observed data fields.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PrivacyBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView titleView;
    public final WebView webView;

    public PrivacyBinding(Object _bindingComponent, View _root, ImageView backButton, TextView titleView, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.titleView = titleView;
        this.webView = webView;
    }
}
