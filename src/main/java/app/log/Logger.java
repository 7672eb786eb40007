/*
 * The no-argument hooks do nothing. The other methods write one debug line under the "pf" tag, and
 * a null message or value prints as "null".
 */
package app.log;

import android.util.Log;

/** Debug logging hooks; nothing reads their results. */
public final class Logger {
    private static final String TAG = "pf";

    public static void trace() {
    }

    public static void debug() {
    }

    public static void log() {
    }

    public static void report() {
    }

    public static void log(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String message, Object value) {
        // The message and value are joined by one space, so ("id", 5) logs "id 5".
        Log.d(TAG, message + " " + value);
    }

    public static void dump(Object response) {
        Log.d(TAG, String.valueOf(response));
    }

    /** The log is written at once, so there is nothing to flush. */
    public static void flush() {
    }
}
