/*
 * Gson model for one card-collection exchange reward: title, image, status and end time as
 * strings, a percentage, ids, a useAll flag value and its list of cards.
 */
package com.st.pf.app.activity.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 集卡兑换奖励项
 */
public class CollectGiftModel {
    @SerializedName("giftTitle")
    public String giftTitle;
    @SerializedName("image")
    public String image;
    @SerializedName("status")
    public String status;
    @SerializedName("endTime")
    public String endTime;
    @SerializedName("percentage")
    public int percentage;
    @SerializedName("id")
    public long id;
    @SerializedName("giftId")
    public long giftId;
    @SerializedName("useAll")
    public int useAll;
    @SerializedName("cards")
    public List<Cards> cards;

    /**
     * Static, so Gson can build it without an enclosing CollectGiftModel; the empty constructor
     * gives Gson a no-argument path.
     */
    public static class Cards {
        @SerializedName("scene")
        public String scene;

        public Cards() {
        }

        @SerializedName("id")
        public long id;

        @SerializedName("cardNo")
        public int cardNo;
    }
}
