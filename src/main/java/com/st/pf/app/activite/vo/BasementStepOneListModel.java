/*
 * Gson-mapped entry of BasementMainModel's joinList, carrying ranking, user id, name and avatar,
 * status, index, join id and floor. ing and canBuild arrive as ints rather than booleans, so any
 * test on them is the caller's.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

public class BasementStepOneListModel {

    @SerializedName("ranking")
    public int ranking;

    @SerializedName("userId")
    public long userId;

    @SerializedName("userName")
    public String userName;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("ing")
    public int ing;

    @SerializedName("status")
    public String status;

    @SerializedName("index")
    public int index;

    @SerializedName("fortressJoinId")
    public long fortressJoinId;

    @SerializedName("fortressFloor")
    public int fortressFloor;

    @SerializedName("canBuild")
    public int canBuild;

}
