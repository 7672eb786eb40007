/*
 * Single-field request body carrying only a package name, serialized through Gson.
 */
package com.st.pf.common.vo;

import com.google.gson.annotations.SerializedName;

public class AppInitInfoDTOModel {

    /** 需要打开加速(启动/重启)的app的包名 */
    @SerializedName("packageName")
    public String packageName;
}
