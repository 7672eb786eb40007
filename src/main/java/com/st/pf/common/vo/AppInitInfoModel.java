/*
 * Response holder whose only field is read from the csjAppLogId key.
 */
package com.st.pf.common.vo;

import com.google.gson.annotations.SerializedName;

/**
 * 启动加速插屏请求
 *
 */
public class AppInitInfoModel {

    @SerializedName("csjAppLogId")
    public String csjAppLogId;
}
