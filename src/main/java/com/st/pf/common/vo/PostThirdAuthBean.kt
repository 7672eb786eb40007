/*
 * Holds two required strings, platformCode and code, and toString prints both values.
 */
package com.st.pf.common.vo

data class PostThirdAuthBean(val platformCode: String, val code: String) {
    override fun toString(): String {
        return "PostThirdAuthBean(platformCode=$platformCode, code=$code)"
    }
}
