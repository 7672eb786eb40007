/*
 * Filter row for a cancel option, built on BaseRowStateFilterBean with a fixed state id and a
 * label taken from string resources.
 */
package com.st.pf.common.vo

import com.hxb.sl.R
import com.st.pf.common.basic.App

/**
 * The default cancelTxt reads App.appContext at construction, so that context must already be set.
 */
data class ThirdAuthCancelBean(
    val cancelTxt: String = App.appContext.getString(R.string.cancel),
    override var selected: Boolean = false,
    override val needHighLight: Boolean = true,
    override var canBeSelect: Boolean = true
) : BaseRowStateFilterBean() {
    /**
     * Every instance reports the same id, whatever cancelTxt holds.
     */
    override val stateId: String
        get() = "1"
    override val stateName: String
        get() = cancelTxt
    override val stateIcon: String?
        get() = null
    override val localStateIcon: Int?
        get() = null

    override fun highLightColor(): Int {
        return App.appContext.resources.getColor(R.color.demo_color)
    }

    override fun toString(): String {
        return "ThirdAuthCancelBean(cancelTxt=$cancelTxt, selected=$selected, needHighLight=$needHighLight, canBeSelect=$canBeSelect)"
    }
}
