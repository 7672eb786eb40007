/*
 * Mutable, nullable showList and hideList, so readers must handle null for either list.
 */
package com.st.pf.common.vo

data class GameFilterBean(
    var showList: List<String>?,
    var hideList: List<String>?
)
