/*
 * Holds one exchange record mapped by Gson. It carries ids for the record, user and fortress, an
 * integer point, and status and scene strings. It also has the image and title for display, the
 * fortressCode and code strings, and integer canBuild, ranking and selected values.
 */
package com.st.pf.app.me.vo;

import com.google.gson.annotations.SerializedName;

public class ExchangeRecordModel {

    @SerializedName("id")
    public long id;
    @SerializedName("userId")
    public long userId;
    /**
     * Kept as raw strings, as is endTime; this class parses neither.
     */
    @SerializedName("exTime")
    public String exTime;
    @SerializedName("point")
    public int point;
    @SerializedName("status")
    public String status;
    @SerializedName("fortressId")
    public long fortressId;
    @SerializedName("image")
    public String image;
    @SerializedName("title")
    public String title;
    @SerializedName("fortressCode")
    public String fortressCode;
    @SerializedName("canBuild")
    public int canBuild;
    @SerializedName("ranking")
    public int ranking;
    @SerializedName("selected")
    public int selected;
    @SerializedName("endTime")
    public String endTime;
    @SerializedName("scene")
    public String scene;
    @SerializedName("code")
    public String code;
}
