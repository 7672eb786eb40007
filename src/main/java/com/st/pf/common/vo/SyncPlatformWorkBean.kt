/*
 * Payload pairing a task with its subtask, platform and game identifiers and the list of platform
 * works to sync.
 */
package com.st.pf.common.vo

data class SyncPlatformWorkBean(
    val taskId: Long,
    val subTaskId: Long?,
    val platformCode: String?,
    val mainTaskId: Long?,
    val subTaskIdList: MutableList<Long>?,
    val gameId: String?,
    val selfVisible: Int,
    val worksList: MutableList<PlatformWorksBean>
    )
