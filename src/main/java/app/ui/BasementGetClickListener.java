/*
 * Debounces taps on BasementGetDialogFragment's buttons, wired in onCreateView as 0 get, 1 close
 * and 2 share. Each branch clears the shared canClick flag, posts a runnable that sets it back
 * after 1000 ms, and dismisses. A tap while canClick is false does nothing.
 */
package app.ui;

import android.view.View;

public final class BasementGetClickListener implements View.OnClickListener {
    public final int action;
    public final BasementGetDialogFragment host;

    public BasementGetClickListener(BasementGetDialogFragment basementGetDialogFragment, int action) {
        this.action = action;
        host = basementGetDialogFragment;
    }

    @Override
    public void onClick(View view) {
        BasementGetDialogFragment fragment = host;
        switch (action) {
            case 0:
                if (fragment.canClick) {
                    fragment.canClick = false;
                    // The action numbers differ between listener and runnable (0 posts 1, 1 posts
                    // 0, 2 posts 2), but every runnable action sets canClick to true, so the
                    // pairing has no effect.
                    fragment.handler.postDelayed(new BasementGetEnableRunnable(fragment, 1), 1000L);
                    fragment.dismiss();
                    return;
                }
                return;
            case 1:
                if (fragment.canClick) {
                    fragment.canClick = false;
                    fragment.handler.postDelayed(new BasementGetEnableRunnable(fragment, 0), 1000L);
                    fragment.dismiss();
                    return;
                }
                return;
            default:
                if (fragment.canClick) {
                    fragment.canClick = false;
                    fragment.handler.postDelayed(new BasementGetEnableRunnable(fragment, 2), 1000L);
                    fragment.dismiss();
                    return;
                }
        }
    }
}
