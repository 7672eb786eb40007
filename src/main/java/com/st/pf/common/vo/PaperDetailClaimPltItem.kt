/*
 * A claim item subtype that passes its claimContent up to the PaperDetailClaimItem constructor.
 */
package com.st.pf.common.vo

data class PaperDetailClaimPltItem(
        val claimContent: String
) : PaperDetailClaimItem(claimContent)
