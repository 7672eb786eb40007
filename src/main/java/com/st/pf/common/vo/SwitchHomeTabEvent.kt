/*
 * Carries which home tab to switch to and whether to count down, packed into a Parcel as a string
 * followed by an int.
 */
package com.st.pf.common.vo

import android.os.Parcel
import android.os.Parcelable

data class SwitchHomeTabEvent(
    val tab: String,
    // eg. SwitchHomeTabEvent(SwitchHomeTabEvent.TAB_APPLY_PAPER,...)
    val needCountDown: Boolean = false
) : Parcelable {
    companion object {
        const val TAB_APPLY_PAPER = "tab_apply_paper"
        const val TAB_ACTIVITY = "tab_activity"

        @JvmField
        val CREATOR = object : Parcelable.Creator<SwitchHomeTabEvent> {
            override fun createFromParcel(parcel: Parcel): SwitchHomeTabEvent {
                // Must read fields in the same order writeToParcel writes them; any nonzero int
                // means true, so a written 1 restores needCountDown as true.
                return SwitchHomeTabEvent(parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<SwitchHomeTabEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tab)
        parcel.writeInt(if (needCountDown) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }


}
