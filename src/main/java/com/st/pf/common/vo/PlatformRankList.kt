/*
 * Wraps a mutable list of rank entries and flattens it into a Parcel as a count followed by each
 * entry's own fields.
 */
package com.st.pf.common.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PlatformRankList(val partnerNumList:MutableList<PlatformRankBean>) :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        partnerNumList.let {
            // The count prefix tells createFromParcel how many entries follow, and an empty list
            // writes only 0.
            parcel.writeInt(it.size)
            it.forEach { p ->
                p.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlatformRankList> {
        override fun createFromParcel(parcel: Parcel): PlatformRankList {
            return PlatformRankList(
                mutableListOf<PlatformRankBean>().apply {
                    repeat(parcel.readInt()){
                        // Entries are read back in the order they were written, which keeps the
                        // list order.
                        add(PlatformRankBean.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<PlatformRankList?> {
            return arrayOfNulls(size)
        }
    }


}
