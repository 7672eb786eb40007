/*
 * Carries one string in its from field as an immutable payload.
 */
package com.st.pf.common.vo

data class EventRefreshThirdPltList(
    val from: String
)
