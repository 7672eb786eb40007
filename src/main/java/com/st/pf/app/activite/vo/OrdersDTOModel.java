/*
 * Gson-mapped orders page request. ActiveFragment.loadOrders fills curr, limit and userId, leaving
 * scene null and point 0.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

public class OrdersDTOModel {

    @SerializedName("curr")
    public int curr;

    @SerializedName("scene")
    public String scene;

    @SerializedName("point")
    public int point;

    @SerializedName("limit")
    public int limit;

    @SerializedName("userId")
    public long userId;

}
