/*
 * Two int flags telling the data panel home page what to show.
 */
package com.st.pf.common.vo

data class DisplaySwitchBean(
    //数据面板首页是否展示图文视频
    val manuscriptsDisplay: Int,
    //数据面板首页是否展示趋势图
    val dataPanelTrendDisplay: Int
)
