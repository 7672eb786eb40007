/*
 * Close listener that finishes the given main tab activity when the component it listens to
 * reports that it has closed.
 */
package app.ui2;

import app.ads.CloseListener;

import com.st.pf.common.basic.MainTabActivity;

public final class FinishActivityCallback implements CloseListener {
    public final MainTabActivity activity;

    public FinishActivityCallback(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClose() {
        activity.finish();
    }
}
