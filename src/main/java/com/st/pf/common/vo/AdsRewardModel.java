/*
 * Gson-bound reward ad setup combining three ad identifiers with the reward name and amount,
 * scene, ad key and user id.
 */
package com.st.pf.common.vo;

import com.google.gson.annotations.SerializedName;

public class AdsRewardModel {
    /**
     * Ad id read from the adid key.
     */
    @SerializedName("adid")
    public String adid;

    @SerializedName("appid")
    public String appid;

    /**
     * A further ad identifier read from the tsadid key, kept separate from adid and appid.
     */
    @SerializedName("tsadid")
    public String tsadid;

    /** 奖励的名称*/
    @SerializedName("rewardName")
    public String rewardName;

    /** 目前可能是积分和金币 */
    @SerializedName("rewardAmount")
    public int rewardAmount;

    /** 任务场景：方便反馈数据统计 */
    @SerializedName("scene")
    public String scene;

    /** 广告key */
    @SerializedName("adKey")
    public String adKey;

    /** 用户id */
    @SerializedName("userId")
    public long userId;
}
