/*
 * Holds a Gson-mapped email string and an integer activation value.
 */
package com.st.pf.app.me.vo;

import com.google.gson.annotations.SerializedName;

public class ConfigModel {

    @SerializedName("email")
    public String email;

    @SerializedName("activation")
    public int activation;
}
