/*
 * Claim item variant that passes claimContent to the PaperDetailClaimItem constructor.
 */
package com.st.pf.common.vo

data class PaperDetailClaimContentItem(
    val claimContent: String
) : PaperDetailClaimItem(claimContent)
