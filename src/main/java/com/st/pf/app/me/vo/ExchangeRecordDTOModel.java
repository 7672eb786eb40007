/*
 * Holds Gson-serialized exchange-record request fields limit, curr, scene, point and userId, each
 * under its own JSON key.
 */
package com.st.pf.app.me.vo;

import com.google.gson.annotations.SerializedName;

public class ExchangeRecordDTOModel {

    @SerializedName("limit")
    public int limit;
    @SerializedName("curr")
    public int curr;
    @SerializedName("scene")
    public String scene;
    @SerializedName("point")
    public int point;
    @SerializedName("userId")
    public long userId;
}
