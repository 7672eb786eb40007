/*
 * Carries one non-null from string in a data class compared by value.
 */
package com.st.pf.common.vo

data class EventWorkShowRefresh(val from: String)
