// Stand-in for the ByteDance AppLog analytics SDK: events are only written to the Android log, nothing is sent; not the vendor's code.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import com.bytedance.applog.alink.IALinkListener;

import org.json.JSONObject;

public class AppLog {
    public static void init(Context context, InitConfig config) {
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void setALinkListener(IALinkListener listener) {
    }

    public static void addDataObserver(IDataObserver observer) {
    }

    public static void setHeaderInfo(String key, Object value) {
    }

    /**
     * Only writes the event to logcat; the real SDK queues it for reporting.
     */
    public static void onEventV3(String event, JSONObject params) {
        Log.i("AppLog", event + " " + params);
    }
}
