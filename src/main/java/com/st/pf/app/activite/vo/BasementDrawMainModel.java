/*
 * Gson-mapped draw answer with the same four top-level fields as BasementDrawListModel, plus a
 * drawList of such entries.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasementDrawMainModel {

    @SerializedName("fragNo")
    public int fragNo;

    @SerializedName("type")
    public String type;

    @SerializedName("amount")
    public int amount;

    @SerializedName("skinId")
    public long skinId;

    @SerializedName("drawList")
    public List<BasementDrawListModel> drawList;

}
