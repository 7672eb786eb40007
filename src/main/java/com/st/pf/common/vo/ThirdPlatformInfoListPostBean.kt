package com.st.pf.common.vo

/** 获取第三方平台信息列表接口入参 */
data class ThirdPlatformInfoListPostBean(
    val platformCode: String,
    val needShowTaskName: Boolean,
    var cursor: String?
)
