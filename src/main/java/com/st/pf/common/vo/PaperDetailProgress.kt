/*
 * Holds a Float progress value with an optional, nullable hint text.
 */
package com.st.pf.common.vo

data class PaperDetailProgress(val progress: Float,
                               val hint: String?)
