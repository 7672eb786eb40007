// Stand-in for the ByteDance ad SDK's mediation MediationConfigUserInfoForSegment (user info for traffic segments); not the vendor's code.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfigUserInfoForSegment {
    public String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
