/*
 * MessFilterType variant whose only data is an integer position.
 */
package com.st.pf.common.vo

data class MessFilterHome(
    val position: Int
) : MessFilterType()
