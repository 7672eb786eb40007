/*
 * Carries a single boolean telling whether the user is logged in.
 */
package com.st.pf.common.vo

data class EventLoginChange(
   val isLogin:Boolean
)
