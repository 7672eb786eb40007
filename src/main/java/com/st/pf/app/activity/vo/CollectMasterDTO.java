/*
 * Gson body naming a collect gift, a user and a card number; cardNo is a long here, while
 * CollectGiftModel.Cards uses an int.
 */
package com.st.pf.app.activity.vo;

import com.google.gson.annotations.SerializedName;

public class CollectMasterDTO {
    @SerializedName("collectGiftId")
    public long collectGiftId;
    @SerializedName("userId")
    public long userId;
    @SerializedName("cardNo")
    public long cardNo;
}
