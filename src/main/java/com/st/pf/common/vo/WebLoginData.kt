/*
 * Pairs an integer login flag with a non-null session id.
 */
package com.st.pf.common.vo

data class WebLoginData(
    val islogin: Int,
    val sessionId: String
)
