/*
 * Finishes the activity when its splash ad closes, holding it only through a WeakReference so the
 * listener does not keep a destroyed activity in memory; click and show events are ignored.
 */
package app.ui;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.WeakReference;

public final class WeakSplashAdListener implements CSJSplashAd.SplashAdListener {
    public final WeakReference activityRef;

    public WeakSplashAdListener(Activity activity) {
        activityRef = new WeakReference(activity);
    }

    @Override
    public void onSplashAdClick(CSJSplashAd splashAd) {
    }

    @Override
    public void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
        WeakReference reference = activityRef;
        // If the activity has already been collected, the close event is dropped.
        if (reference.get() != null) {
            ((Activity) reference.get()).finish();
        }
    }

    @Override
    public void onSplashAdShow(CSJSplashAd splashAd) {
    }
}
