/*
 * Gson-mapped entry holding a fragment number, type, amount and skin id; two other models hold
 * lists of it.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

public class BasementDrawListModel {

    @SerializedName("fragNo")
    public int fragNo;

    @SerializedName("type")
    public String type;

    @SerializedName("amount")
    public int amount;

    @SerializedName("skinId")
    public long skinId;

}
