/*
 * Singleton whose state lives in static fields, so the partner code and the login user info are
 * shared process-wide through INSTANCE's getters and setters.
 */
package com.st.pf.common.vo;

//第三方授权，例如抖音
final public class ThirdAuthPlatform {
    private ThirdAuthPlatform() { }

    public static final ThirdAuthPlatform INSTANCE = new ThirdAuthPlatform();

    /**
     * The partner code starts as "-1" until setAuthPartnerCode runs.
     */
    private static String authPartnerCode = "-1";
    public final String getAuthPartnerCode() { return authPartnerCode; }
    public final void setAuthPartnerCode(String code) { authPartnerCode = code; }

    //获取登录时的授权信息
    private static UserGetInfo userInfo;
    public final UserGetInfo getUserInfo() { return userInfo; }
    /**
     * Overwrites the static field, which changes the value every later reader sees.
     */
    public final void setUserInfo(UserGetInfo userInfo) {
        ThirdAuthPlatform.userInfo = userInfo;
    }
}
