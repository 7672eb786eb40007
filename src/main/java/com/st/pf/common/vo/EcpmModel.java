/*
 * Bid details for one ad load, nested under AdsResultDTOModel.ecpm. All fourteen fields are
 * strings, so prices, ids and SDK names travel as text and stay null when absent.
 */
package com.st.pf.common.vo;

import com.google.gson.annotations.SerializedName;

public class EcpmModel {
    /**
     * The bid price is held as a string, so any numeric use needs parsing first.
     */
    @SerializedName("ecpm")
    public String ecpm;

    @SerializedName("sdkName")
    public String sdkName;

    @SerializedName("customSdkName")
    public String customSdkName;

    @SerializedName("slotId")
    public String slotId;

    @SerializedName("ritType")
    public String ritType;

    @SerializedName("requestId")
    public String requestId;

    @SerializedName("reqBiddingType")
    public String reqBiddingType;

    @SerializedName("errorMsg")
    public String errorMsg;

    @SerializedName("channel")
    public String channel;

    @SerializedName("subChannel")
    public String subChannel;

    @SerializedName("scenarioId")
    public String scenarioId;

    @SerializedName("segmentId")
    public String segmentId;

    @SerializedName("abTestId")
    public String abTestId;

    /**
     * Free-form extra data carried as one string.
     */
    @SerializedName("customData")
    public String customData;
}
