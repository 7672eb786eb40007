/*
 * MessFilterType variant shaped like MessFilterHome, holding one integer position.
 */
package com.st.pf.common.vo

data class MessFilterPaper(
    val position: Int
) : MessFilterType()
