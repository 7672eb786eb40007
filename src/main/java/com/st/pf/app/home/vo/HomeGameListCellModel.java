/*
 * Gson-mapped record of an id and a name read from JSON.
 */
package com.st.pf.app.home.vo;

import com.google.gson.annotations.SerializedName;

public class HomeGameListCellModel {
    @SerializedName("id")
    public Long id;
    @SerializedName("name")
    public String name;
}
