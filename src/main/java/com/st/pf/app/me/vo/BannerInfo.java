/*
 * Holds one banner entry that Gson maps from JSON, each annotated field taking the key of the same
 * name.
 */
package com.st.pf.app.me.vo;

import com.google.gson.annotations.SerializedName;

public class BannerInfo {

    @SerializedName("id")
    public long id;
    @SerializedName("title")
    public String title;
    @SerializedName("photo")
    public String photo;
    @SerializedName("cltType")
    public int cltType;
    @SerializedName("clickEvent")
    public int clickEvent;
    @SerializedName("url")
    public String url;
    /**
     * Kept as a boxed Long, so a missing taskId stays null while the primitive fields fall back to
     * 0.
     */
    @SerializedName("taskId")
    public Long taskId;
    @SerializedName("photoLocal")
    public int photoLocal;
    @SerializedName("subTitle")
    public String subTitle;

    /**
     * With no annotation, Gson still maps this field under its own name, appJumpUrl.
     */
    public String appJumpUrl;
}
