/*
 * Wraps a non-null list of game id strings as gameIdList.
 */
package com.st.pf.common.vo

data class FollowGameListPost(val gameIdList: List<String>)
