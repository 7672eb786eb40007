/*
 * Pairs a gift id with an integer countdown value, both mapped by Gson.
 */
package com.st.pf.app.me.vo;

import com.google.gson.annotations.SerializedName;

public class UserCountdownModel {
    @SerializedName("giftId")
    public long giftId;
    @SerializedName("countdown")
    public int countdown;
}
