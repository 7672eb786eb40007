/*
 * Holds one page of duty items along with the total page count and two mutable flags; the nested
 * record describes each entry.
 */
package com.st.pf.common.vo

/**
 * list and totalPage are read-only, while dutyType and resetDatas are var and can be changed after
 * creation; list itself may be null.
 */
data class PaperDutyListBean(val list: List<PaperDutyItem>?,
                             val totalPage: Int,

                             var dutyType: Int,
                             var resetDatas: Boolean//是否重新创建数据
) {
    /**
     * Each entry is keyed by applyId and taskId, and every text field may be null.
     */
    data class PaperDutyItem(
            val applyId: Long,//applyId
            val taskId: Long,//taskId
            val applyUserNum: Int,
            val endTime: String?,
            val publishUnit: Int,
            val publisher: String?,
            val publishTime: String?,
            val publisherIcon: String?,
            val status: Int,//状态
            val taskName: String?
    )
}
