/*
 * The handler is set once in the constructor and read through the final field.
 */
package app.async;

import android.os.Handler;

/** Holds the asynchronous main-looper handler that HandlerFactory builds. */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
