/*
 * Pairs two nullable, mutable string lists, one shown and one hidden.
 */
package com.st.pf.common.vo

data class PlatformFilterBean(var showList: MutableList<String>?,var hideList: MutableList<String>?) {
}
