/*
 * Gson-bound set of ad identifiers that keeps a separate adid for hot starts (splashadid) next to
 * the regular adid.
 */
package com.st.pf.common.vo;

import com.google.gson.annotations.SerializedName;

public class AdsModel {
    @SerializedName("adid")
    public String adid;

    /** 热启动adid */
    @SerializedName("splashadid")
    public String splashadid;

    /**
     * Application id read from the appid key; it is null when the key is absent.
     */
    @SerializedName("appid")
    public String appid;
}
