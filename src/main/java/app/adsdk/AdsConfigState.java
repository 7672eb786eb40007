/*
 * Holds static fields only, so the whole process shares one copy; nothing here resets them.
 */
package app.adsdk;

/** State of the ad SDK for this process. */
public final class AdsConfigState {
    /** The ad app id from the backend's open-ad config. */
    public static String appId;
    public static boolean sdkInitialized = false;
    /** True once the SDK reports its init succeeded, so ads can load. */
    public static boolean adReady = false;
}
