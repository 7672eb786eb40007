/*
 * Gson model for one draw item, with title, image, orderNum and id read from the JSON keys of the
 * same names.
 */
package com.st.pf.app.activity.vo;

import com.google.gson.annotations.SerializedName;

public class DrawTakeModel {
    @SerializedName("title")
    public String title;
    @SerializedName("image")
    public String image;
    @SerializedName("orderNum")
    public int orderNum;
    @SerializedName("id")
    public long id;
}
