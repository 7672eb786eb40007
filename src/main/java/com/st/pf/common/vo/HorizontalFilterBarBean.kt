/*
 * Mutable pair of a filter bar title and its selected item count.
 */
package com.st.pf.common.vo

data class HorizontalFilterBarBean(
    var barTitle: String,
    var selectCount: Int
)
