/*
 * WebView whose instances all get the same setup on construction. JavaScript, DOM storage, the
 * wide viewport and overview layout are on. Zoom controls and scroll bars are off, text stays at
 * 100% scale, and an app tag is added to the user agent.
 */
package com.st.pf.common.basic;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class CustomWebView extends WebView {

    public CustomWebView(Context context, AttributeSet attrs) {
        // fixContext has to run inside the super call, because the WebView is built from the
        // context it receives. initSettings can only follow once super returns.
        super(fixContext(context), attrs);
        initSettings();
    }

    private static Context fixContext(Context context) {
        // for Android 5
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        } else
            return context;
    }

    private void initSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        /* 设置支持Javascript */
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        /* 设置启用自适应 */
        webSettings.setLoadWithOverviewMode(true);
        /* 设置使用宽视口 */
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setTextZoom(100);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(false);
        // Appends to the platform's default string instead of replacing it, so a server sees both
        // the normal browser agent and the app tag.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " PfApp/1.0.39-android");

        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setMediaPlaybackRequiresUserGesture(false);

        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }

}
