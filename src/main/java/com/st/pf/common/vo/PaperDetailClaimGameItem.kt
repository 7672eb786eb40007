/*
 * Game variant; only its type separates it from the sibling claim items.
 */
package com.st.pf.common.vo

data class PaperDetailClaimGameItem(
    val claimContent: String
) : PaperDetailClaimItem(claimContent)
