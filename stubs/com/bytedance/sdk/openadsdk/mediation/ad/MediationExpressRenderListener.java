// Stand-in for the ByteDance ad SDK's mediation MediationExpressRenderListener (express feed ad render callbacks); not the vendor's code.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onRenderSuccess(View view, float width, float height, boolean isExpress);

    void onRenderFail(View view, String msg, int code);

    void onAdClick();

    void onAdShow();
}
