/*
 * Success result wrapping a nullable APIResponse, which is also handed to NetResponse.
 */
package com.st.pf.common.vo

import com.st.pf.common.api.APIResponse

data class NetSuccessResponse<R>(
    val data: APIResponse<R>?
) : NetResponse<APIResponse<R>>(data)
