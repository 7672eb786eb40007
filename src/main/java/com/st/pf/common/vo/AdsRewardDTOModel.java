/*
 * Report body sent after a reward-type ad finishes. busId and userId are primitive longs, so they
 * carry 0 when never assigned and can't be null.
 */
package com.st.pf.common.vo;

import com.google.gson.annotations.SerializedName;

/**
 * 激励广告 展示完成后填写上报
 *
 */
public class AdsRewardDTOModel {
    /** reward、fullscreen、insert、splash_reward、task、scheduled、open_screen、xf_exchange_mall */
    @SerializedName("type")
    public String type;

    /** 插入广告的场景 */
    @SerializedName("scene")
    public String scene;

    /** 资源id,可选 */
    @SerializedName("busId")
    public long busId;

    /**
     * Primitive long: it holds 0 until set, so an unset user is indistinguishable from id 0.
     */
    @SerializedName("userId")
    public long userId;

    /**
     * Package name of the app the report belongs to.
     */
    @SerializedName("packageName")
    public String packageName;
}
