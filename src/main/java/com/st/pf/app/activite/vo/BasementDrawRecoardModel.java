/*
 * Gson-mapped record tying a skin fragment id and fragment number to a creation time kept as a raw
 * string.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

public class BasementDrawRecoardModel {

    @SerializedName("skinFragId")
    public long skinFragId;

    @SerializedName("fragNo")
    public int fragNo;

    @SerializedName("createTime")
    public String createTime;

}
