/*
 * Gson-mapped request body naming a skin by skinId along with systems, contact type and contact,
 * remark, game key and platform. SkinExchangeSaveTwoDTOModel carries the same fields but has id in
 * place of skinId.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

public class SkinExchangeSaveDTOModel {

    @SerializedName("userId")
    public long userId;

    @SerializedName("skinId")
    public long skinId;

    @SerializedName("systems")
    public String systems;

    @SerializedName("contactType")
    public String contactType;


    @SerializedName("contact")
    public String contact;

    @SerializedName("clientRemark")
    public String clientRemark;

    @SerializedName("gameKey")
    public String gameKey;

    @SerializedName("platform")
    public String platform;

}
