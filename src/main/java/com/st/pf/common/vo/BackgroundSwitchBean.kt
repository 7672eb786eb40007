/*
 * Holds one required backgroundSwitch value, stored as a string.
 */
package com.st.pf.common.vo

data class BackgroundSwitchBean(
    val backgroundSwitch: String
)
