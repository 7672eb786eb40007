/*
 * Page wrapper: a nullable item list plus totalPage and totalSize counts as Ints.
 */
package com.st.pf.common.vo

data class HomeActivityListBean(
    val list: List<HomeActivityListItemBean>?,
    val totalPage: Int,
    val totalSize: Int
)
