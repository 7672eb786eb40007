/*
 * Version check response read by Gson. Every field is a string, including modes and flags, so
 * comparisons happen on text or after parsing. For example, a userPrivate of "2" (binary 10)
 * enables only the popup shown after an update.
 */
package com.st.pf.common.vo;

import com.google.gson.annotations.SerializedName;

/**
 * 版本控制用类
 */
public class VersionControl {
    @SerializedName("version")
    public String version;

    /**
     * The JSON key is miniVersion while the field is minVersion, so the annotation must keep the
     * key spelled as the server sends it.
     */
    @SerializedName("miniVersion")
    public String minVersion;

    @SerializedName("content")
    public String content;

    /** 0：取消按钮，1：无取消按钮，2：强制更新 */
    @SerializedName("updateMode")
    public String updateMode;

    @SerializedName("title")
    public String title;

    /**
     * Download location for the update.
     */
    @SerializedName("downloadUrl")
    public String downloadUrl;

    /**
     * Popup mode kept as a string, like updateMode.
     */
    @SerializedName("popMode")
    public String popMode;

    /** 0-1对应隐私弹窗的显示，是个二进制位，第0位为首次显示隐私弹窗的开关，第1位为版本更新后显示隐私弹窗的开关 */
    @SerializedName("userPrivate")
    public String userPrivate;

    /** 测试环境的标志位 */
    @SerializedName("net_envs")
    public String network;
}
