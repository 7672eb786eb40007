/*
 * Carries a file path plus an optional, nullable token for one upload.
 */
package com.st.pf.common.vo

data class UploadFileBean(
    val filePath: String,
    val token: String?
)
