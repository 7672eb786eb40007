/*
 * Gson model for one check-in calendar cell, filled from the JSON keys named in SerializedName;
 * keys missing from the response leave numbers at 0 and strings null.
 */
package com.st.pf.app.activity.vo;

import com.google.gson.annotations.SerializedName;

/**
 * 签到日历项
 */
public class CheckInCelllModel {
    @SerializedName("title")
    public String title;
    @SerializedName("image")
    public String image;
    @SerializedName("skinId")
    public long skinId;
    @SerializedName("gameId")
    public long gameId;
    @SerializedName("gameName")
    public String gameName;
    @SerializedName("selected")
    public int selected;
    @SerializedName("id")
    public long id;
    @SerializedName("giftId")
    public long giftId;
    @SerializedName("clockGiftId")
    public long clockGiftId;
    @SerializedName("clockDay")
    public int clockDay; // 签到天数
    @SerializedName("dayView")
    public int dayView;
    @SerializedName("orderNum")
    public int orderNum;
}
