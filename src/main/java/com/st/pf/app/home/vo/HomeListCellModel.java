/*
 * Gson-mapped list cell whose public fields fill from the JSON keys named in their annotations; id
 * is a primitive long, and selected, hot and point are plain ints.
 */
package com.st.pf.app.home.vo;

import com.google.gson.annotations.SerializedName;

public class HomeListCellModel {
    @SerializedName("title")
    public String title;

    @SerializedName("selected")
    public int selected;

    @SerializedName("id")
    public long id;

    @SerializedName("gameName")
    public String gameName;

    @SerializedName("hot")
    public int hot;

    @SerializedName("point")
    public int point;

    @SerializedName("image")
    public String image;
}
