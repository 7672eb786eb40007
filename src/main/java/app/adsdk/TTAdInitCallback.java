/*
 * Passed to the ad SDK's init. Success sets AdsConfigState.adReady; failure only logs its code and
 * message and leaves the flag unchanged.
 */
package app.adsdk;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/** Marks the ad SDK ready when its init succeeds. */
public final class TTAdInitCallback implements TTAdSdk.InitCallback {
    @Override
    public void success() {
        AdsConfigState.adReady = true;
    }

    @Override
    public void fail(int code, String msg) {
        Log.w("TTAdSdk", "init failed: " + code + " " + msg);
    }
}
