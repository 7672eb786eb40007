/*
 * Gson-mapped skin with its title and image string, plus a frags list that reuses
 * BasementDrawListModel entries.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasementFragMainModel {

    @SerializedName("skinId")
    public long skinId;

    @SerializedName("title")
    public String title;

    @SerializedName("image")
    public String image;

    @SerializedName("frags")
    public List<BasementDrawListModel> frags;

}
