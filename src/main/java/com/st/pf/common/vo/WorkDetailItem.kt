/*
 * Mutable holder of a type code, an optional work field and a cover URL list.
 */
package com.st.pf.common.vo

data class WorkDetailItem(
    var type: Int,
    var workField: ApplyPaperDetailBean.FlowWorkVos.Work.DataRecyclerWork.WorkField?,
    var workCoverUrlList: List<String>?
)
