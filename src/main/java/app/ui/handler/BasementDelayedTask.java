/*
 * Runs deferred work posted to BasementFragment's handler. Types 0, 1 and any type above 2
 * re-enable the clickable flag after a one-second click lock, and type 2 hides the floor tip shown
 * after a build.
 */
package app.ui.handler;

import android.view.View;

public final class BasementDelayedTask implements Runnable {
    public final int type;
    public final BasementFragment fragment;

    @Override
    public final void run() {
        int type = this.type;
        BasementFragment fragment = this.fragment;
        switch (type) {
            case 0:
                fragment.clickable = true;
                return;
            case 1:
                fragment.clickable = true;
                return;
            case 2:
                fragment.binding.floorTipLayout.setVisibility(View.GONE);
                return;
            default:
                fragment.clickable = true;
                return;
        }
    }

    public BasementDelayedTask(BasementFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
