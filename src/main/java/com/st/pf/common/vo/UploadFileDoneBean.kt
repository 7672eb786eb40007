/*
 * Pairs a file path with a file URL; both values are non-null.
 */
package com.st.pf.common.vo

data class UploadFileDoneBean(
    val filePath: String,
    val fileUrl: String
)
