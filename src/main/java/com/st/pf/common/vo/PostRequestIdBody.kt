/*
 * Carries one Long id, and @Keep stops code shrinking from removing the class.
 */
package com.st.pf.common.vo

import androidx.annotation.Keep

@Keep
data class PostRequestIdBody(val id: Long) {
}
