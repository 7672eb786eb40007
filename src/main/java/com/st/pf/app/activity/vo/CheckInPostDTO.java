/*
 * Gson body holding a check-in record id and the user id under the keys id and userId.
 */
package com.st.pf.app.activity.vo;

import com.google.gson.annotations.SerializedName;

/**
 * 签到日历数据
 */
public class CheckInPostDTO {
    @SerializedName("id")
    public long id;
    @SerializedName("userId")
    public long userId;
}
