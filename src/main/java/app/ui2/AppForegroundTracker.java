/*
 * Counts started activities other than LauncherActivity in app.retryCount to tell when the app
 * moves between foreground and background. When a stop brings the count to zero or below,
 * app.initialized is set to mark the app as backgrounded. The next start that raises the count to
 * 1 clears that flag and posts a re-login event on app.handler 300 ms later.
 */
package app.ui2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.st.pf.common.basic.App;

/**
 * Tracks app foreground/background lifecycle. Posts a re-login event
 * when the app returns to foreground after being backgrounded.
 */
public final class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {

    public final App app;

    public AppForegroundTracker(App app) {
        this.app = app;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // The launcher is left out of the count, so its start and stop never move the counter or
        // trigger the event.
        if (activity.getClass().getSimpleName().equals("LauncherActivity")) {
            return;
        }
        // Example: after the app went to the background (count 0, flag true), the first start
        // makes the count 1 and schedules the event; a second activity starting makes it 2 and
        // does nothing. While the flag is false, a start only counts.
        if (++app.retryCount == 1 && app.initialized) {
            Log.e("MyApplication", "onActivityStarted:app enter foreground");
            app.initialized = false;
            app.handler.postDelayed(new PostReLoginEventTask(), 300);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (activity.getClass().getSimpleName().equals("LauncherActivity")) {
            return;
        }
        --app.retryCount;
        // Testing <= 0 rather than == 0 still marks the background state if the count has dropped
        // below zero.
        if (app.retryCount <= 0 && !app.initialized) {
            Log.e("MyApplication", "onActivityStarted:app enter background");
            app.initialized = true; // means app goes to background
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
