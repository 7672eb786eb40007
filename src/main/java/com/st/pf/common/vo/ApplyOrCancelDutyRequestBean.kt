/*
 * Holds the data for an apply-or-cancel duty request: status is the only required value, every
 * other field defaults to null, and attached works are described by nested MultipleWork items.
 */
package com.st.pf.common.vo

data class ApplyOrCancelDutyRequestBean(var status: Int,
                                        var applyId: Long? = null,
                                        var taskId: Long? = null,
                                        var settleFee: Float? = null,
                                        var remark: String? = null,
                                        var workDesc: String? = null,
                                        var multipleWorks: List<MultipleWork>? = null,
                                        var fastedPublishDate: String? = null,
                                        var distributePlatformList: List<String>? = null,
                                        var dataReclamationWorkList: List<DateReclamationWork>? = null,

) {
    /**
     * All three fields are nullable yet have no defaults, so each must be passed explicitly.
     */
    data class MultipleWork(var title: String?,
                            var url: String?,
                            var fileType: String?)
}
