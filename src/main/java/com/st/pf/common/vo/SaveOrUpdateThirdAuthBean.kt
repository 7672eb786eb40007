/*
 * All fields are mutable, and partnerCode and fansNum are required while the rest are nullable.
 */
package com.st.pf.common.vo

import androidx.annotation.Keep

@Keep
data class SaveOrUpdateThirdAuthBean(
    var partnerCode: String,
    var nickname: String?,
    var homepage: String?,
    var avatar: String?,
    var fansNum: Int,
    var partnerNo: String?,
    var welfareYard: String?,
    var id: Long?
) {
}
