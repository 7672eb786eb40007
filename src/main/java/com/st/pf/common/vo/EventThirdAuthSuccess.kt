/*
 * Holds a non-null pltName and code string pair, compared by value.
 */
package com.st.pf.common.vo

data class EventThirdAuthSuccess(val pltName: String, val code: String)
