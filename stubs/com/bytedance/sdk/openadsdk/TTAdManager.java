// Stand-in for the ByteDance ad SDK's TTAdManager (hands out ad loaders); not the vendor's code.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
