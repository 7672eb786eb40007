/*
 * Carries one int index in frgIndex as an immutable payload.
 */
package com.st.pf.common.vo

data class EventSwitchCreateFrgTab(
    val frgIndex: Int
)
