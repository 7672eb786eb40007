/*
 * Banner data: an optional icon, a jump type and an optional jump URL.
 */
package com.st.pf.common.vo

data class MaterialBannerBean(
    val icon: String?,
    val jumpType: Int,
    val jumpUrl: String?
)
