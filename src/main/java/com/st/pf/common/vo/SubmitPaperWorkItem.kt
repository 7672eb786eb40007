/*
 * Mutable holder for one paperwork item and its upload-in-progress flag.
 */
package com.st.pf.common.vo

data class SubmitPaperWorkItem(
    var itemType: String?,
    var itemContent: String?,
    val itemTitle: String?,
    var uploading: Boolean
)
