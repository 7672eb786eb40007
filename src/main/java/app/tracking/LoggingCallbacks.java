/*
 * Writes each HTTP log line to the debug log under the "http" tag. The class implements no
 * IALinkListener method itself.
 */
package app.tracking;

import android.util.Log;

import com.bytedance.applog.alink.IALinkListener;

import okhttp3.logging.HttpLoggingInterceptor;

/** Writes the HTTP log to the Android log; also the AppLog deep-link listener. */
public final class LoggingCallbacks implements HttpLoggingInterceptor.Logger, IALinkListener {
    @Override
    public void log(String message) {
        Log.d("http", message);
    }
}
