/*
 * Failure result that hands errorCode to NetResponse and keeps an optional message.
 */
package com.st.pf.common.vo

data class NetFailResponse(
    val errorCode: Long,// 错误类型
    val errorMsg: String?// 错误信息
) : NetResponse<Long>(errorCode)
