/*
 * Holds a Gson feedback payload: content text, a QQ contact string, a type string and the user id.
 */
package com.st.pf.app.me.vo;

import com.google.gson.annotations.SerializedName;

public class FeedbackDtoModel {

    @SerializedName("content")
    public String content;
    @SerializedName("qq")
    public String qq;
    @SerializedName("type")
    public String type;
    @SerializedName("userId")
    public long userId;
}
