// Stand-in for the ByteDance ad SDK's TTAdSdk entry point: init always succeeds; not the vendor's code.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    public static final TTAdManager adManager = new TTAdManager();

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        // Ignores the config; success always follows and fail never does.
        new Handler(Looper.getMainLooper()).post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
