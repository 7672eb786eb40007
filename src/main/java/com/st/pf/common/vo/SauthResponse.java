/*
 * Login response carrying a token plus login data that is kept as a raw JSON string, not parsed.
 */
package com.st.pf.common.vo;

import com.google.gson.annotations.SerializedName;

public class SauthResponse {
    @SerializedName("token")
    public String token;

    @SerializedName("unisdkLoginJson")
    public String unisdkLoginJson;
}
