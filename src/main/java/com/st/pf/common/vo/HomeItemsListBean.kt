/*
 * Page wrapper: a nullable HomeListCellModel list with totalPage and totalSize Ints.
 */
package com.st.pf.common.vo

import com.st.pf.app.home.vo.HomeListCellModel

data class HomeItemsListBean(
    val list: List<HomeListCellModel>?,
    val totalPage: Int,
    val totalSize: Int
)
