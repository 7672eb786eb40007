/*
 * Carries a key and name pair, both nullable, as a Parcelable so it can pass between Android
 * components as two strings.
 */
package com.st.pf.common.vo

import android.os.Parcel
import android.os.Parcelable

data class PlatformConfigBean(
    val fieldKey: String?,
    val fieldName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads the strings back in this exact order, so reordering either side
        // would swap key and name.
        parcel.writeString(fieldKey)
        parcel.writeString(fieldName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlatformConfigBean> {
        override fun createFromParcel(parcel: Parcel): PlatformConfigBean {
            return PlatformConfigBean(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlatformConfigBean?> {
            return arrayOfNulls(size)
        }
    }

}
