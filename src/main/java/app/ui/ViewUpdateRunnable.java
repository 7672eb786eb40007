/*
 * Runs one deferred change on a ScoreDialog, chosen by action: 0 makes cachedView the ad
 * container's only child, 1 shows the banner, and any other value sets clickable back to true.
 */
package app.ui;

import android.view.View;

public final class ViewUpdateRunnable implements Runnable {
    public final int action;
    public final ScoreDialog host;

    public ViewUpdateRunnable(ScoreDialog scoreDialog, int action) {
        this.action = action;
        host = scoreDialog;
    }

    @Override
    public void run() {
        ScoreDialog dialog = host;
        switch (action) {
            case 0:
                // Removing all children first stops addView from rejecting cachedView with
                // IllegalStateException while adContainer is still its parent.
                dialog.adContainer.removeAllViews();
                dialog.adContainer.addView(dialog.cachedView);
                return;
            case 1:
                dialog.binding.bannerView.setVisibility(View.VISIBLE);
                return;
            case 2:
                dialog.clickable = true;
                return;
            case 3:
                dialog.clickable = true;
                return;
            default:
                dialog.clickable = true;
        }
    }
}
