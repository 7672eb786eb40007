/*
 * WebViewClient that only forwards page start and finish to the default handling; setting any
 * client keeps link navigation inside the WebView.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PlainWebViewClient extends WebViewClient {
    public PlainWebViewClient() {
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
