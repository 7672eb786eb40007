/*
 * Attaches one throwable to another as a suppressed exception. It calls Throwable.addSuppressed
 * directly unless the SDK level is known and below 19. In that case the PlatformSupport
 * implementation handles it instead.
 */
package app.compat;

import platform.PlatformSupport;
import util.CommonUtils;

public class SuppressedExceptionStrategy extends PlatformSupport {

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        // Both arguments are checked for null before either branch runs.
        CommonUtils.checkNotNullParameter(cause, "cause");
        CommonUtils.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed is available from API level 19; an unknown level is treated as supported.
        Integer sdkVersion = SdkVersion.sdkInt;
        boolean belowApi19 = sdkVersion != null && sdkVersion.intValue() < 19;

        if(!belowApi19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause,exception);
        }

    }
}
