/*
 * Gson-mapped fortress record: ids, code, skin id and title, status, and an end time kept as a
 * string rather than a date. Its joinList holds BasementStepOneListModel entries, each carrying a
 * user and a fortressJoinId.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// 基地分享列表（第一步）
public class BasementMainModel {
    @SerializedName("fortressId")
    public long fortressId;

    @SerializedName("code")
    public String code;

    @SerializedName("skinId")
    public long skinId;

    @SerializedName("skinTitle")
    public String skinTitle;

    @SerializedName("status")
    public String status;

    @SerializedName("endTime")
    public String endTime;

    @SerializedName("joinList")
    public List<BasementStepOneListModel> joinList;
}
