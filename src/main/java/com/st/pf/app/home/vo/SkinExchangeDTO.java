/*
 * Gson-mapped pair of a user id and a skin id, both primitive longs.
 */
package com.st.pf.app.home.vo;

import com.google.gson.annotations.SerializedName;

public class SkinExchangeDTO {
    @SerializedName("userId")
    public long userId;

    @SerializedName("skinId")
    public long skinId;
}
