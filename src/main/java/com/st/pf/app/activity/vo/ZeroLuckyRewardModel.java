/*
 * Gson model for one lucky-reward session: an id, the outTime string that ZeroLuckyRewardActivity
 * turns into a countdown, a status and its gifts. Each session maps to one tab through its
 * position in the activity's list.
 */
package com.st.pf.app.activity.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 幸运奖励
 */
public class ZeroLuckyRewardModel {
    public ZeroLuckyRewardModel() {
    }

    @SerializedName("id")
    public long id;
    /**
     * Read by CommonUtils.secondsUntil and CommonUtils.formatTime. When the remaining time is
     * 0 or less, the session counts as ended.
     */
    @SerializedName("outTime")
    public String outTime;
    @SerializedName("status")
    public String status;
    @SerializedName("gifts")
    public List<Gifts> gifts;

    public class Gifts {
        @SerializedName("wish")
        public int wish;

        @SerializedName("partNum")
        public int partNum;

        /**
         * Rewritten on the client by ZeroLuckyRewardActivity.setGiftsType, replacing any value
         * from JSON: 0 while the session runs, 1 when it has not started, 2 once it has ended.
         */
        @SerializedName("type")
        public int type;

        @SerializedName("giftId")
        public long giftId;

        @SerializedName("image")
        public String image;

        @SerializedName("title")
        public String title;

        @SerializedName("luckyGiftId")
        public long luckyGiftId;

        @SerializedName("orderNum")
        public int orderNum;

        @SerializedName("joinNum")
        public int joinNum;
    }
}
