/*
 * Immutable data holders for one paged list result: an optional list of PaperHomeBean items plus
 * totalPage, with isRefresh as the only field that can be reassigned after construction.
 */
package com.st.pf.common.vo

data class ApplyPaperHomeListBean(
    val list: List<PaperHomeBean>?,
    val totalPage: Int,
    var isRefresh : Boolean
){

    /**
     * Most fields accept null, but contentTypeList and quoteCustomContent must be supplied;
     * quoteMaxNum and quoteMinNum are strings.
     */
    data class PaperHomeBean(
        val contentTypeList: List<Int>,
        val endTime: String?,
        val gameId: String?,
        val gameName: String?,
        val iconUrls: List<String>?,
        val partnerCode: String?,
        val partnerName: String?,
        val publishUnit: Int,
        val quoteType: Int,
        val quoteUnit: String?,
        val startTime: String?,
        val taskId: Long,
        val taskName: String?,
        val quoteMaxNum: String?,
        val quoteMinNum: String?,
        val quoteDetailType:Int,
        val quoteCustomContent:String,
        val coverUrl: String?
    )
}
