/*
 * Two nullable string lists, so readers must null-check each one before iterating.
 */
package com.st.pf.common.vo

data class HomeActivityListItemBean(
    val taskInfoDtoList: List<String>?,
    val taskRecommendDtoList: List<String>?
)
