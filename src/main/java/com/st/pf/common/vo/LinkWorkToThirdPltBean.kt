/*
 * Ties a task and original work id to a platform code and platform work.
 */
package com.st.pf.common.vo

data class LinkWorkToThirdPltBean(
    val taskId: Long,
    val originWorksId: Long,
    val platformCode: String,
    val platformWorks: PlatformWorksBean
)
