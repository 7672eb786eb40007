/*
 * Gson-mapped request body naming a fortress join id, a punch card id and a user id.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

public class BasementPunchDTOModel {
    @SerializedName("fortressJoinId")
    public long fortressJoinId;

    @SerializedName("punchCardId")
    public long punchCardId;
    @SerializedName("userId")
    public long userId;
}
