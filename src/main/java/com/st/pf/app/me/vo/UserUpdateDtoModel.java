/*
 * Holds a Gson payload with a user id, name and avatar.
 */
package com.st.pf.app.me.vo;

import com.google.gson.annotations.SerializedName;

public class UserUpdateDtoModel {

    @SerializedName("id")
    public long id;
    @SerializedName("name")
    public String name;
    @SerializedName("avatar")
    public String avatar;
}
