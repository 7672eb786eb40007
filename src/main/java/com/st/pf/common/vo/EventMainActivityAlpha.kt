/*
 * Carries one float alpha value as an immutable, value-compared payload.
 */
package com.st.pf.common.vo

data class EventMainActivityAlpha(
  val alphaValue :Float
)
