/*
 * Returns EventBus.getDefault() every time, so all callers share one bus.
 */
package app.events;

import org.greenrobot.eventbus.EventBus;

/** The app's one event bus. */
public final class EventBusHolder {
    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
