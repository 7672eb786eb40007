/*
 * Click handler for the navigation bar's buttons. Mode 0 is the back button, and any other mode is
 * the menu button.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;

import com.st.pf.common.view.CommonNavigateBar;

import java.lang.ref.Reference;

public final class NavigateBarClickListener implements View.OnClickListener {
    public final int mode;
    public final CommonNavigateBar bar;

    public NavigateBarClickListener(CommonNavigateBar bar, int mode) {
        this.mode = mode;
        this.bar = bar;
    }

    @Override
    public final void onClick(View view) {
        CommonNavigateBar commonNavigateBar = this.bar;
        switch (this.mode) {
            case 0:
                // The back callback runs first, and then the activity held by activityRef is
                // finished. The two steps are independent, so when both are set, both happen.
                BackCallback backCallback = commonNavigateBar.backCallback;
                if (backCallback != null) {
                    backCallback.onBackAction();
                }
                Reference activityRef = commonNavigateBar.activityRef;
                if (activityRef != null) {
                    ((Activity) activityRef.get()).finish();
                    return;
                }
                return;
            case 1:
                // Mode 1 and the default mode both forward to menuCallback, which reuses the
                // BackCallback interface for the menu.
                if (commonNavigateBar.menuCallback != null) {
                    commonNavigateBar.menuCallback.onBackAction();
                    return;
                }
                return;
            default:
                if (commonNavigateBar.menuCallback != null) {
                    commonNavigateBar.menuCallback.onBackAction();
                    return;
                }
                return;
        }
    }
}
