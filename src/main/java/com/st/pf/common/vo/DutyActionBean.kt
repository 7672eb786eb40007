package com.st.pf.common.vo

/**
 * 功能：弹出的窗的选择回调类型为type，结果为ret
 */
data class DutyActionBean(var type: Int, var ret: Int)
