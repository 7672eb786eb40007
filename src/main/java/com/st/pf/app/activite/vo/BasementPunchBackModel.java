/*
 * Gson-mapped answer holding a punch card id and a floor number.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

public class BasementPunchBackModel {

    @SerializedName("punchCardId")
    public long punchCardId;

    @SerializedName("floor")
    public int floor;

}
