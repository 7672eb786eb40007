/*
 * Implementations decide which rows can be picked and which are highlighted, and they report the
 * highlight as a colour value, not a resource.
 */
package com.st.pf.common.vo

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Row item for a state filter list. Subclasses supply the selection flags, id, name, icons and
 * highlight colour.
 */
abstract class BaseRowStateFilterBean {

    //可选择
    abstract var canBeSelect: Boolean

    /**
     * Nullable, like the name and both icons, so code showing a row must allow for a missing
     * value.
     */
    abstract val stateId: String?

    abstract val stateName: String?

    //是否要特殊样式
    abstract val needHighLight: Boolean

    //是否选择
    abstract var selected: Boolean

    //状态图标
    abstract val stateIcon: String?

    /**
     * Returns a drawable resource id. The result is a boxed Integer, so it may be null.
     */
    @get:DrawableRes
    abstract val localStateIcon: Int?

    /**
     * Returns a packed ARGB colour int, not a colour resource id.
     */
    @ColorInt
    abstract fun highLightColor(): Int
}
