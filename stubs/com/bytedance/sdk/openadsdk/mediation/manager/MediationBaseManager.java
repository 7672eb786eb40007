// Stand-in for the ByteDance ad SDK's mediation MediationBaseManager (info on the shown ad); not the vendor's code.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    public MediationAdEcpmInfo showEcpm;

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
