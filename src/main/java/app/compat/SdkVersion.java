package app.compat;

import android.os.Build;

/** The platform's API level, or null where it is unknown (no Android classes, or no level given). */
public final class SdkVersion {
    public static final Integer sdkInt = read();

    private SdkVersion() {
    }

    private static Integer read() {
        try {
            int level = Build.VERSION.SDK_INT;
            return level > 0 ? Integer.valueOf(level) : null;
        } catch (Throwable unavailable) {
            return null;
        }
    }
}
