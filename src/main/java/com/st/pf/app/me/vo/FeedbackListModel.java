/*
 * Holds one feedback list entry mapped by Gson, with createTime kept as an unparsed string.
 */
package com.st.pf.app.me.vo;

import com.google.gson.annotations.SerializedName;

public class FeedbackListModel {

    @SerializedName("id")
    public long id;
    @SerializedName("userId")
    public long userId;
    @SerializedName("content")
    public String content;
    @SerializedName("type")
    public String type;
    @SerializedName("createTime")
    public String createTime;
}
