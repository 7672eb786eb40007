/*
 * Returns the extension version for the API level 30 (R) SDK through the platform SdkExtensions
 * class.
 */
package app.sdk;

import android.os.ext.SdkExtensions;

public abstract class SdkExtensionVersion {
    /**
     * SdkExtensions exists only from API level 30, so callers must check the platform level first.
     */
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(android.os.Build.VERSION_CODES.R);
    }
}
