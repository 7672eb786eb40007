/*
 * Steps the launcher runs on its handler. Steps 0 and 1 go straight to the main tab. Steps 2 to 4
 * poll AdsConfigState.adReady: when it is set, they create the ad slot and load the splash ad.
 * Otherwise steps 2 and 3 schedule the next step two seconds later, and the last step gives up and
 * jumps. Example: if the SDK never becomes ready, steps run at 0, 2 and 4 seconds, and then the
 * app jumps.
 */
package app.ui2;

import com.st.pf.common.basic.LauncherActivity;

import app.adsdk.AdsConfigState;

public final class LauncherStepRunnable implements Runnable {
    public final int step;
    public final LauncherActivity activity;

    public LauncherStepRunnable(LauncherActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0:
                activity.jumpToMainTab();
                break;
            case 1:
                activity.jumpToMainTab();
                break;
            case 2:
                if (AdsConfigState.adReady) {
                    activity.createAdSlot();
                    activity.loadSplashAd();
                } else activity.handler.postDelayed(new LauncherStepRunnable(activity, 3), 2000L);
                break;
            case 3:
                if (AdsConfigState.adReady) {
                    activity.createAdSlot();
                    activity.loadSplashAd();
                } else activity.handler.postDelayed(new LauncherStepRunnable(activity, 4), 2000L);
                break;
            default:
                if (AdsConfigState.adReady) {
                    activity.createAdSlot();
                    activity.loadSplashAd();
                } else {
                   activity.jumpToMainTab();
                }
                break;
        }
    }
}
