/*
 * Wraps a single integer status, with a toString that shows its value.
 */
package com.st.pf.common.vo

import androidx.annotation.Keep

@Keep
data class ResponseDataStatus(val status: Int) {
    override fun toString(): String {
        return "ResponseDataStatus(status=$status)"
    }
}
