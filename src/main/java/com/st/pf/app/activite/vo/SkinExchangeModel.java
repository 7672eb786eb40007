/*
 * Gson-mapped summary of a skin exchange, holding its id, the user's id and name, the skin's id
 * and title, and the scene.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

public class SkinExchangeModel {

    @SerializedName("skinExchangeId")
    public long skinExchangeId;

    @SerializedName("userId")
    public long userId;

    @SerializedName("userName")
    public String userName;

    @SerializedName("skinId")
    public long skinId;

    @SerializedName("skinTitle")
    public String skinTitle;

    @SerializedName("scene")
    public String scene;
}
