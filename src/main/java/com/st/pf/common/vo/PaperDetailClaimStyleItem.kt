/*
 * A second claim item subtype with the same shape, also passing claimContent to its parent.
 */
package com.st.pf.common.vo

data class PaperDetailClaimStyleItem(
        val claimContent: String
) : PaperDetailClaimItem(claimContent)
