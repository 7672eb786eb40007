/*
 * Date variant, equal only to another PaperDetailClaimDateItem with the same claimContent.
 */
package com.st.pf.common.vo

data class PaperDetailClaimDateItem(
    val claimContent: String
) : PaperDetailClaimItem(claimContent)
