// Stand-in for the ByteDance ad SDK's TTAdDislike (the "not interested" callbacks); not the vendor's code.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
