/*
 * Holds a second exchange-record request shape that has post and a string status in place of
 * point, with the same userId, curr, scene and limit.
 */
package com.st.pf.app.me.vo;

import com.google.gson.annotations.SerializedName;

public class ExchangeRecordDTOTwoModel {

    @SerializedName("userId")
    public long userId;
    @SerializedName("curr")
    public int curr;
    @SerializedName("scene")
    public String scene;
    @SerializedName("limit")
    public int limit;
    @SerializedName("post")
    public int post;
    @SerializedName("status")
    public String status;
}
