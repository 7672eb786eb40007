/*
 * Reward result read by Gson after an ad. Type/amount and rewardName/rewardAmount form two
 * descriptions of the reward, and primitive fields such as amount and busId read as 0 when their
 * keys are missing.
 */
package com.st.pf.common.vo;

import com.google.gson.annotations.SerializedName;

public class AdsResultModel {
    /** 奖励的类型（credit积分，gift礼袋） */
    @SerializedName("type")
    public String type;

    /** 奖励的数额 */
    @SerializedName("amount")
    public int amount;

    /** 奖励的名称（积分，礼袋） */
    @SerializedName("rewardName")
    public String rewardName;

    /** 奖励的数额 */
    @SerializedName("rewardAmount")
    public int rewardAmount;

    /**
     * Attribution event name, kept as a string; it stays null when the key is absent.
     */
    @SerializedName("attributionEvent")
    public String attributionEvent;

    /** 资源id,可选 */
    @SerializedName("busId")
    public long busId;
}
