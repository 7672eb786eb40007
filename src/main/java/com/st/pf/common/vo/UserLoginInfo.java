/*
 * Part of the login response: sign-in state and sign-in day, both 0 when absent.
 */
package com.st.pf.common.vo;

import com.google.gson.annotations.SerializedName;

/**
 *  三端send接口（登陆） 返回信息
 */
public class UserLoginInfo {
    /** 0 代表未签到  1 代表已签到 */
    @SerializedName("sign")
    public int sign;

    @SerializedName("signDay")
    public int signDay;
}
