package com.st.pf.common.vo

/**
 * 功能：值有为null的情况，得处理下
 */
data class DutyPageRequestBean(
    var status: Int?,
    var pageIndex: Int,
    val pageSize: Int = 30
)
