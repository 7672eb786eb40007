package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.st.pf.common.basic.MainTabActivity;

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
            Intent intent = new Intent((Context) activityRef.get(), MainTabActivity.class);
            intent.putExtra("jumpData", ((Activity) activityRef.get()).getIntent().getStringExtra("jumpData"));
            ((Activity) activityRef.get()).startActivity(intent);
            ((Activity) activityRef.get()).finish();
        }
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd splashAd) {
    }
}
