/*
 * Gson-mapped request body with text content, the skin exchange id it refers to, and a user id.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

public class OrdersSaveDTOModel {
    @SerializedName("content")
    public String content;

    @SerializedName("skinExchangeId")
    public long skinExchangeId;

    @SerializedName("userId")
    public long userId;
}
