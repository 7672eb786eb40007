/*
 * Holds six integer daily counters read by Gson; any key missing from the JSON leaves its field at
 * 0.
 */
package com.st.pf.app.me.vo;

import com.google.gson.annotations.SerializedName;

public class DailyDatasModel {

    @SerializedName("dailyReceive")
    public int dailyReceive;
    @SerializedName("viewReceive")
    public int viewReceive;
    @SerializedName("dailyViewTimes")
    public int dailyViewTimes;
    @SerializedName("dailyDraw")
    public int dailyDraw;
    @SerializedName("dailyDrawTimes")
    public int dailyDrawTimes;
    @SerializedName("dailyView")
    public int dailyView;

}
