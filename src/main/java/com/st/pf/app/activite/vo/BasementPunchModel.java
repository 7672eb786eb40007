/*
 * Gson-mapped pair of an id and a user id.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

public class BasementPunchModel {
    @SerializedName("id")
    public long id;

    @SerializedName("userId")
    public long userId;
}
