package app.ui2;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.st.pf.common.basic.LauncherActivity;

import java.lang.ref.WeakReference;

public final class SplashAdNavigator implements CSJSplashAd.SplashAdListener {
    /**
     * Held weakly so a pending ad callback does not keep the launcher activity alive.
     */
    public final WeakReference activityRef;

    public SplashAdNavigator(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd splashAd) {
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
        // On close this opens MainTabActivity and finishes the activity. Nothing happens if the
        // activity was already collected.
        if (activityRef.get() != null) {
            // The same jump as without an ad: it keeps the launcher's jumpData and lets the
            // splash show again when the app comes back to the foreground.
            ((LauncherActivity) activityRef.get()).jumpToMainTab();
        }
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd splashAd) {
    }
}
