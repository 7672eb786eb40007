/*
 * Holds one non-null list of game id strings; duplicates are not filtered.
 */
package com.st.pf.common.vo

data class FollowGameRequestBean (
    val gameIdList: List<String>, // 关注的全部游戏ID列表
)
