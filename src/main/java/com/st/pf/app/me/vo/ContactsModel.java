/*
 * Holds one Gson-mapped contact entry: a name, a WeChat number, a code image string and an integer
 * selected value.
 */
package com.st.pf.app.me.vo;

import com.google.gson.annotations.SerializedName;

public class ContactsModel {

    @SerializedName("contractsName")
    public String contractsName;
    @SerializedName("wechatNo")
    public String wechatNo;
    @SerializedName("codeImg")
    public String codeImg;
    @SerializedName("selected")
    public int selected;
}
