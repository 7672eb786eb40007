/*
 * Paged query for a task detail list, filtered by optional platform and game id lists.
 */
package com.st.pf.common.vo

data class TaskDetailListRequestBean(
    var orderType: Int,
    var platformList: MutableList<Int>?,
    var gameIdList: MutableList<String>?,
    var pageIndex: Int,
    var pageSize: Int
) {
    /**
     * Prints the same field order as a generated data class toString; null lists print as null.
     */
    override fun toString(): String {
        return "TaskDetailListRequestBean(" +
                "orderType=$orderType, " +
                "platformList=$platformList, " +
                "gameIdList=$gameIdList, " +
                "pageIndex=$pageIndex, " +
                "pageSize=$pageSize)"
    }
}
