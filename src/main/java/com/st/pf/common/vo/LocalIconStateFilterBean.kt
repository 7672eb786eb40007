/*
 * Adapts a local drawable option to the BaseRowStateFilterBean contract, forwarding its
 * constructor values as state fields.
 */
package com.st.pf.common.vo

import androidx.annotation.DrawableRes

/**
 * 本地Icon作为选项的Filter-bean
 */
data class LocalIconStateFilterBean(
    val id: String,
    val title: String,
    @DrawableRes val icResource: Int?,
    override var selected: Boolean,
    override val needHighLight: Boolean = false,
    override var canBeSelect: Boolean = true
) : BaseRowStateFilterBean() {
    /**
     * stateId and stateName pass id and title through unchanged.
     */
    override val stateId: String
        get() = id
    override val stateName: String
        get() = title
    override val localStateIcon: Int?
        get() = icResource
    /**
     * Always an empty string, so localStateIcon is the only icon this bean supplies.
     */
    override val stateIcon: String?
        get() = ""

    /**
     * Returns 0 whatever needHighLight holds.
     */
    override fun highLightColor(): Int {
        return 0
    }
}
