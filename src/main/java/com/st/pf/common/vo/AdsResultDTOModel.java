/*
 * Request body for reporting an ad bid: the ad key, type and scene are flat strings, while the bid
 * details travel as one nested JSON object.
 */
package com.st.pf.common.vo;

import com.google.gson.annotations.SerializedName;

/**
 *  广告出价上报
 */
public class AdsResultDTOModel {
    /** 广告key */
    @SerializedName("adKey")
    public String adKey;

    /**
     * Serialized as a nested object keyed by EcpmModel's own SerializedName names.
     */
    @SerializedName("ecpm")
    public EcpmModel ecpm;

    /** banner、feed_app、feed_web、banner、insert、splash、rewarded、fullscreen */
    @SerializedName("type")
    public String type;

    /** 广告的场景 */
    @SerializedName("scene")
    public String scene;

    /** 资源id,可选 */
    @SerializedName("busId")
    public Long busId;
}
