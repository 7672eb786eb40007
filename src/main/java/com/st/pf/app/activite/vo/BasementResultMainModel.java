/*
 * Gson-mapped result: a list of type-and-amount entries, a status string and the fortress id it
 * belongs to.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasementResultMainModel {

    @SerializedName("resultList")
    public List<BasementResultClipModel> resultList;

    @SerializedName("status")
    public String status;

    @SerializedName("fortressId")
    public long fortressId;

}
