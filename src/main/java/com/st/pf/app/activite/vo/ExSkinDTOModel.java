/*
 * Gson-mapped request body carrying only a scene string.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

public class ExSkinDTOModel {

    @SerializedName("scene")
    public String scene;

}
