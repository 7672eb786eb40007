/*
 * Holds a works entry in which only thirdWorksId is required and the other fields are nullable.
 */
package com.st.pf.common.vo

data class PlatformWorksBean(
val thirdWorksId:String,
val title:String?,
val url:String?,
val coverImg:String?,
val thirdWorksCreateTime:Long?
) {
}
