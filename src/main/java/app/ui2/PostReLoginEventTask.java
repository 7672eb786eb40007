/*
 * Runnable that posts a new EventReLoginBackground on the shared event bus when it runs.
 */
package app.ui2;

import com.st.pf.common.vo.EventReLoginBackground;

import app.events.EventBusHolder;

public final class PostReLoginEventTask implements Runnable {
    public PostReLoginEventTask() {}

    @Override
    public final void run() {
        EventBusHolder.getInstance().post(new EventReLoginBackground());
    }
}
