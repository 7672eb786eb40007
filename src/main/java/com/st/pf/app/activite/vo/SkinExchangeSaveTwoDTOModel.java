/*
 * Gson-mapped request body matching SkinExchangeSaveDTOModel field for field, except that an id
 * field takes the place of skinId.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

public class SkinExchangeSaveTwoDTOModel {

    @SerializedName("userId")
    public long userId;

    /**
     * Serialized under the key "id", so this body carries no skinId key at all.
     */
    @SerializedName("id")
    public long id;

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
