/*
 * Gson body pairing an old clock gift id with a new gift id for one user, written under the names
 * in SerializedName.
 */
package com.st.pf.app.activity.vo;

import com.google.gson.annotations.SerializedName;

/**
 * 兑换签到日历数据
 */
public class CheckInChangePostDTO {
    @SerializedName("oldClockGiftId")
    public long oldClockGiftId;
    @SerializedName("newGiftId")
    public long newGiftId;
    @SerializedName("userId")
    public long userId;
}
