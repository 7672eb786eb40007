/*
 * Data class carrying one pageName string, compared by value through generated equals.
 */
package com.st.pf.common.vo

data class EventThirdAuthDialogDismiss(val pageName: String)
