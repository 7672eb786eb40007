/*
 * Plain holder for two ad identifiers, filled by Gson from the adid and appid keys; both stay null
 * when a key is missing.
 */
package com.st.pf.common.vo;

import com.google.gson.annotations.SerializedName;

public class AdsFeedModel {

    /** 客户端自曝光需要 */
    @SerializedName("adid")
    public String adid;

    /** 客户端上报给穿山甲需要 */
    @SerializedName("appid")
    public String appid;
}
