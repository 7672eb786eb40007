// Stand-in for the ByteDance ad SDK's mediation MediationAdEcpmInfo (price and source of a shown ad); not the vendor's code.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Map;

/**
 * Every getter returns a public field that stays null, or 0 for reqBiddingType, unless a caller
 * sets it, whereas the SDK fills these values from the ad that was actually shown.
 */
public class MediationAdEcpmInfo {
    public String ecpm;
    public String sdkName;
    public String customSdkName;
    public String slotId;
    public String ritType;
    public String requestId;
    public int reqBiddingType;
    public String errorMsg;
    public String channel;
    public String subChannel;
    public String scenarioId;
    public String segmentId;
    public String abTestId;
    public Map<String, String> customData;

    public String getEcpm() {
        return ecpm;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getCustomSdkName() {
        return customSdkName;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getRitType() {
        return ritType;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getReqBiddingType() {
        return reqBiddingType;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getChannel() {
        return channel;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public String getAbTestId() {
        return abTestId;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }
}
