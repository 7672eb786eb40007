/*
 * Gson-mapped fragment number and amount; fragNo here is long, unlike the int elsewhere.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

public class BasementFragClipModel {


    @SerializedName("fragNo")
    public long fragNo;

    @SerializedName("amount")
    public int amount;

}
