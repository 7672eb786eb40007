// Stand-in for the ByteDance ad SDK's TTNativeAd (an ad with its own view); not the vendor's code.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTNativeAd {
    public View adView;

    public View getAdView() {
        return adView;
    }
}
