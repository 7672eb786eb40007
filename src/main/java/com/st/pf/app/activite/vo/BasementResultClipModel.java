/*
 * Gson-mapped type and amount, one entry of BasementResultMainModel's resultList.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

public class BasementResultClipModel {

    @SerializedName("type")
    public String type;

    @SerializedName("amount")
    public int amount;

}
