/*
 * Request body that reports the device ids and the built-in channel together with the user id,
 * serialized through Gson keys.
 */
package com.st.pf.common.vo;

import com.google.gson.annotations.SerializedName;

/**
 * 广告展示完成后填写
 *
 */
public class UserChannelDTOModel {
    /** device id 广告ID */
    @SerializedName("did")
    public String did;
    /** ssid应用商店ID */
    @SerializedName("ssid")
    public String ssid;
    /** iid 激活ID */
    @SerializedName("iid")
    public String iid;
    /** 应用内置包里的渠道 */
    @SerializedName("channel")
    public String channel;
    /**
     * Primitive long, so it carries 0 when never assigned.
     */
    @SerializedName("userId")
    public long userId;
}
