/*
 * Holds a gift entry that Gson maps by JSON key: title, image, id and an integer orderNum.
 */
package com.st.pf.app.me.vo;

import com.google.gson.annotations.SerializedName;

public class UserSignGift {
    @SerializedName("title")
    public String title;
    @SerializedName("orderNum")
    public int orderNum;
    @SerializedName("image")
    public String image;
    @SerializedName("id")
    public long id;
}
