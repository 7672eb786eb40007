package com.st.pf.common.vo;

import com.google.gson.annotations.SerializedName;

/**
 * 启动加速，插屏后上报
 *
 */
public class AdOpenDTOModel {
    /** ad_open、insert_ad */
    @SerializedName("type")
    public String type;

    /** 需要打开加速(启动/重启)的app的包名 */
    @SerializedName("packageName")
    public String packageName;
}
