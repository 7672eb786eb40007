/*
 * Holds one work's counters, cover, video URL and task names; the counters and selection flag can
 * change in place.
 */
package com.st.pf.common.vo

data class UserThirdWorksItemBean(
    var commentCount: Int?,
    val cover: String?,
    val createTime: Long?,
    var diggCount: Int?,
    var playCount: Int?,
    var shareCount: Int?,
    val title: String?,
    var hasSelect: Boolean,
    val worksId: String,
    val videoUrl: String?,
    val taskNameList: List<String>?,
    val cursor: String?,
)
