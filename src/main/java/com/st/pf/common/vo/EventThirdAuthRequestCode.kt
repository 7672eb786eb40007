/*
 * Wraps a single Int requestCode in a data class compared by value.
 */
package com.st.pf.common.vo

data class EventThirdAuthRequestCode(val requestCode: Int)
