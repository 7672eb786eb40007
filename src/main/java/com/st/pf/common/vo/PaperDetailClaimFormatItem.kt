/*
 * Format variant, with the same shape as the other claim item subclasses.
 */
package com.st.pf.common.vo

data class PaperDetailClaimFormatItem(
    val claimContent: String
) : PaperDetailClaimItem(claimContent)
