/*
 * Handles the two ConfirmDialog buttons: action 0 is cancel, any other value is confirm. A click
 * is accepted only while the dialog's clickable flag is true. It then clears the flag, posts a
 * ClickUnlocker to restore it one second later, and dismisses the dialog.
 */
package app.ui;

import android.view.View;

import app.ads.ClickAction;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;
    public final int action;

    public ConfirmClickListener(ConfirmDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                // Block repeated clicks for one second
                if (this.dialog.clickable) {
                    this.dialog.clickable = false;
                    this.dialog.handler.postDelayed(new ClickUnlocker(this.dialog, 1), 1000L);
                    this.dialog.dismiss();
                }
                break;
            }
            default: {
                if (this.dialog.clickable) {
                    this.dialog.clickable = false;
                    this.dialog.handler.postDelayed(new ClickUnlocker(this.dialog, 0), 1000L);
                    // Confirm runs the optional callback before dismissing, so the callback still
                    // sees an attached dialog.
                    ClickAction callback = this.dialog.confirmCallback;
                    if (callback != null) {
                        callback.run();
                    }

                    this.dialog.dismiss();
                }
                return;
            }
        }

    }
}
