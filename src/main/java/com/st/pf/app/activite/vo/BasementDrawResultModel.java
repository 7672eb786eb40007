/*
 * Gson-mapped pair of a fortress join id and a draw count.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

public class BasementDrawResultModel {


    @SerializedName("fortressJoinId")
    public long fortressJoinId;

    @SerializedName("drawCount")
    public int drawCount;

}
