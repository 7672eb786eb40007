// Stand-in for the ByteDance ad SDK's mediation MediationConfig (mediation init settings); not the vendor's code.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfig {
    public MediationConfigUserInfoForSegment userInfoForSegment;

    public static class Builder {
        public final MediationConfig config = new MediationConfig();

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment userInfo) {
            config.userInfoForSegment = userInfo;
            return this;
        }

        public MediationConfig build() {
            return config;
        }
    }
}
