/*
 * Gson-mapped full skin exchange record: image, scene, systems, title, code, status, contact type
 * and contact, client remark, game key, platform, and the fortress and user ids it belongs to.
 * point and exTime are strings, not numbers or dates, so callers parse them.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

public class SkinExchangeDetailModel {

    @SerializedName("id")
    public long id;

    @SerializedName("image")
    public String image;

    @SerializedName("scene")
    public String scene;

    @SerializedName("systems")
    public String systems;

    @SerializedName("title")
    public String title;

    @SerializedName("point")
    public String point;

    @SerializedName("code")
    public String code;

    @SerializedName("exTime")
    public String exTime;

    @SerializedName("status")
    public String status;

    @SerializedName("contactType")
    public String contactType;

    @SerializedName("contact")
    public String contact;

    @SerializedName("clientRemark")
    public String clientRemark;

    @SerializedName("gameKey")
    public String gameKey;

    @SerializedName("fortressId")
    public long fortressId;

    @SerializedName("userId")
    public long userId;

    @SerializedName("platform")
    public String platform;

    /**
     * viewCount and viewCountMax are plain ints; nothing here compares them.
     */
    @SerializedName("viewCount")
    public int viewCount;

    @SerializedName("viewCountMax")
    public int viewCountMax;



}
