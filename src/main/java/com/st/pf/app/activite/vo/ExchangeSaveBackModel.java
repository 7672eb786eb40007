/*
 * Gson-mapped answer pairing a skin exchange id with a fortress id.
 */
package com.st.pf.app.activite.vo;

import com.google.gson.annotations.SerializedName;

public class ExchangeSaveBackModel {

    @SerializedName("skinExchangeId")
    public long skinExchangeId;

    @SerializedName("fortressId")
    public long fortressId;
}
