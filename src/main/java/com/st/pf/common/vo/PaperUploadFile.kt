package com.st.pf.common.vo

/****
 * 上传资料
 */
data class PaperUploadFile(
    var type: Int? = null,
    var filePath: String = "",
    var isUploading: Boolean = false,
    var workData: DateReclamationWork? = null//上传作品信息
) {
}
