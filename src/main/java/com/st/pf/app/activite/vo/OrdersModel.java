/*
 * Gson fills these fields from a post's JSON by their SerializedName keys; a key absent from the
 * JSON leaves its field null, and no field is parsed or checked.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one show-off post.
 */
public class OrdersModel {
    @SerializedName("name")
    public String name;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("image")
    public String image;
    @SerializedName("content")
    public String content;
    /**
     * Kept as a string in the server's format, yyyy-MM-dd HH:mm:ss.
     */
    @SerializedName("createTime")
    public String createTime;
}
