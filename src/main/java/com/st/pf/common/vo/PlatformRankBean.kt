/*
 * Pairs a partner id with a serial number as a Parcelable, so PlatformRankList can embed each
 * entry by calling its writer and creator directly.
 */
package com.st.pf.common.vo

import android.os.Parcel
import android.os.Parcelable

data class PlatformRankBean(var partnerId: Long, var serialNum: Int) : Parcelable {
    override fun toString(): String {
        return "PlatformRankBean(partnerId=$partnerId, serialNum=$serialNum)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The layout is a long then an int, and createFromParcel must read the same types in the
        // same order.
        parcel.writeLong(partnerId)
        parcel.writeInt(serialNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlatformRankBean> {
        override fun createFromParcel(parcel: Parcel): PlatformRankBean {
            return PlatformRankBean(
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PlatformRankBean?> {
            return arrayOfNulls(size)
        }
    }

}
