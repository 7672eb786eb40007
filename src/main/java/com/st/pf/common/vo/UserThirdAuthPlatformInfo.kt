/*
 * Holds one user's third-party account authorization record and implements Parcelable by hand.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back in that same order, so the two must always change together. The nullable id, fansNum and
 * config list are each preceded by an int flag, 0 for null and 1 for present. The config list then
 * writes its size and each PlatformConfigBean, and the boolean travels as an int.
 */
package com.st.pf.common.vo

import android.os.Parcel
import android.os.Parcelable

/** 用户第三方账号授权信息 */
data class UserThirdAuthPlatformInfo(
    val id: Long? = 0,
    val needAuthorization: Int = -1,// 是否需要授权
    var partnerCode: String? = null,// 合作方code
    var partnerIcon: String? = null,// 合作方图标
    val partnerName: String? = null,// 合作方名称
    val status: Int = -1,// 状态
    val authorizeStatus: Int = -1,// 授权状态
    val nickName: String? = null,// 昵称
    val avatar: String? = null,// 头像
    val homePage: String? = null,// 主页
    val fansNum: Int? = null,// 粉丝数量
    val platformNo: String? = null,// 平台对应的唯一id
    val comment: String? = null,// 平台意见
    val partnerNoName: String? = null,// 平台唯一id对应的合作方的id名称
    val welfareYard: String? = null,// 福利墙任务
    val hintTitle: String? = null,// 提示文案
    val marginTop: Int = 0,// 数据回收子项上面间距
    val dataRecycleConfigList: List<PlatformConfigBean>? = arrayListOf(),// 数据回收子项数据列表
    val emptyLabel:Boolean=false
) : Parcelable {
    /**
     * 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The 0/1 marker lets the reader restore null: id = 5 writes 1 then 5, while id = null
        // writes only 0 and no long.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        out.writeInt(needAuthorization)
        out.writeString(partnerCode)
        out.writeString(partnerIcon)
        out.writeString(partnerName)
        out.writeInt(status)
        out.writeInt(authorizeStatus)
        out.writeString(nickName)
        out.writeString(avatar)
        out.writeString(homePage)
        if (fansNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(fansNum)
        }
        out.writeString(platformNo)
        out.writeString(comment)
        out.writeString(partnerNoName)
        out.writeString(welfareYard)
        out.writeString(hintTitle)
        out.writeInt(marginTop)
        // A present list writes 1, its size, then each element through PlatformConfigBean's own
        // writeToParcel, so two entries give 1, 2, entry, entry.
        if (dataRecycleConfigList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dataRecycleConfigList.size)
            dataRecycleConfigList.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // true is written as 1 and false as 0; the reader treats any nonzero value as true.
        out.writeInt(if (emptyLabel) 1 else 0)
    }

    /**
     * Android's Parcel looks up this CREATOR companion to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<UserThirdAuthPlatformInfo> {
        override fun createFromParcel(parcel: Parcel): UserThirdAuthPlatformInfo {
            // The arguments are positional and consume the parcel in exactly the order
            // writeToParcel wrote it, so moving one read shifts every later field.
            return UserThirdAuthPlatformInfo(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // The size is read first, then that many PlatformConfigBean entries; a size of
                    // 0 yields an empty list rather than null.
                    mutableListOf<PlatformConfigBean>().apply {
                        (0 until parcel.readInt()).forEach { _ ->
                            add(PlatformConfigBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt() != 0
            )
        }

        /**
         * Gives a null-filled array of the requested size for Parcel's array reading.
         */
        override fun newArray(size: Int): Array<UserThirdAuthPlatformInfo?> {
            return arrayOfNulls(size)
        }
    }
}
