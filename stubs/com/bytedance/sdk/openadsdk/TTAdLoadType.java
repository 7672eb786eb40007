// Stand-in for the ByteDance ad SDK's TTAdLoadType (how an ad is loaded); not the vendor's code.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    /**
     * Only PRELOAD here; the real enum also has LOAD and UNKNOWN.
     */
    PRELOAD
}
