// Stand-in for the ByteDance ad SDK's CSJSplashAd: a plain coloured "广告" view with a skip button that closes after 3 s; not the vendor's code.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CSJSplashAd {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SplashAdListener listener;
    public boolean closed;

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        Context context = container.getContext();
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(0xFF3B7BE8);
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.WHITE);
        label.setTextSize(32);
        view.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button skip = new Button(context);
        skip.setText("跳过");
        view.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // A click on the ad only reports the click and closes; the real SDK opens the ad's landing
        // page.
        view.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
            close(3);
        });
        skip.setOnClickListener(v -> close(1));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        handler.post(() -> {
            if (listener != null) listener.onSplashAdShow(this);
        });
        handler.postDelayed(() -> close(2), 3000);
    }

    /** closeType: 1 skip button, 2 countdown over, 3 after a click on the ad. */
    public void close(int closeType) {
        if (closed) return;
        closed = true;
        if (listener != null) listener.onSplashAdClose(this, closeType);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
