// Stand-in for the ByteDance ad SDK's mediation MediationNativeManager: feed ads are always express (self-rendered); not the vendor's code.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {
    public boolean isExpress() {
        // Always true here; the real manager tells this from the loaded ad.
        return true;
    }
}
