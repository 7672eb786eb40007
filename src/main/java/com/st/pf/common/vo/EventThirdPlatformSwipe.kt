/*
 * Wraps one Int status in a data class; no range is enforced.
 */
package com.st.pf.common.vo

data class EventThirdPlatformSwipe(val status: Int)
