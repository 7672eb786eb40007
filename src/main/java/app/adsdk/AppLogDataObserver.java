package app.adsdk;

import com.bytedance.applog.IDataObserver;

/** The data observer the launcher registers with AppLog. */
public final class AppLogDataObserver implements IDataObserver {
}
