/*
 * Gson-mapped search body carrying game id, title and status filters plus curr and limit paging
 * fields.
 */
package com.st.pf.app.home.vo;

import com.google.gson.annotations.SerializedName;

public class SkinSearchDTO {
    @SerializedName("gameId")
    public long gameId;

    @SerializedName("title")
    public String title;

    @SerializedName("status")
    public String status;

    @SerializedName("curr")
    public int curr;

    @SerializedName("limit")
    public int limit;
}
