/*
 * Holds a list of third-party platform entries and lets each entry, with its nested account rows
 * and works, be written to and read from an Android Parcel. Each Parcelable class pairs
 * writeToParcel with its CREATOR.createFromParcel. The two must handle the same fields in the same
 * order, because a Parcel stores no field names. AccountData and Work records are written inline
 * by their own writeToParcel and read back by their own CREATOR, so the outer record stays aligned
 * only if each nested pair also matches.
 */
package com.st.pf.common.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * The wrapper has no parcel support of its own; only the entries inside it can be written to a
 * Parcel.
 */
data class ThirdPlatformInfoList(
    val list: List<ThirdPlatformInfo>?
) {
    /**
     * One platform entry. status defaults to -1 only when the constructor is called without it; a
     * parcel round trip keeps whatever value or null was written.
     */
    data class ThirdPlatformInfo(
        val accountData: List<AccountData>?,
        val fanData: AccountData?,
        val backUrl: String?,
        val updateTime: String?,
        val dataType: String?,
        val iconUrl: String?,//头像
        val nickname: String?,
        val platform: String?,
        val platformLogo: String?,
        val platformName: String?,
        val platformSlogan: String?,
        val fansNum: String?,
        var status: Int? = -1,
        val workList: List<Work>?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ThirdPlatformInfo> {
                override fun createFromParcel(parcel: Parcel): ThirdPlatformInfo {
                    // Nullable values are preceded by a 0/1 presence flag; lists also carry their size
                    return ThirdPlatformInfo(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val accountList = ArrayList<AccountData>(size)
                            for (index in 0 until size) {
                                accountList.add(AccountData.CREATOR.createFromParcel(parcel))
                            }
                            accountList
                        },
                        if (parcel.readInt() == 0) null else AccountData.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val works = ArrayList<Work>(size)
                            for (index in 0 until size) {
                                works.add(Work.CREATOR.createFromParcel(parcel))
                            }
                            works
                        }
                    )
                }

                // Android uses this to build typed arrays of this class; every slot starts as
                // null.
                override fun newArray(size: Int): Array<ThirdPlatformInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Zero means the written data contains no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes fields in constructor order. A new field must be added here and in
         * createFromParcel at the same position; otherwise every later read shifts and returns
         * wrong values.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            val accountData = this.accountData
            if (accountData == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(accountData.size)
                for (data in accountData) {
                    data.writeToParcel(out, flags)
                }
            }
            val fanData = this.fanData
            if (fanData == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                fanData.writeToParcel(out, flags)
            }
            // The ten strings are written in one run. writeString handles null itself, so these
            // need no presence flag.
            out.writeString(backUrl)
            out.writeString(updateTime)
            out.writeString(dataType)
            out.writeString(iconUrl)
            out.writeString(nickname)
            out.writeString(platform)
            out.writeString(platformLogo)
            out.writeString(platformName)
            out.writeString(platformSlogan)
            out.writeString(fansNum)
            // status is a var, so it is copied to a local to allow the smart cast to Int.
            val status = this.status
            if (status == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(status)
            }
            val workList = this.workList
            // An absent list writes only the 0 flag, with no size after it.
            if (workList == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(workList.size)
                for (work in workList) {
                    work.writeToParcel(out, flags)
                }
            }
        }

        /**
         * A row of three strings: desc, name and value. value defaults to "" in the constructor,
         * but a null value that was written reads back as null.
         */
        data class AccountData(
            val desc: String?,
            val name: String?,
            var value: String? = ""
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<AccountData> {
                    // Reads the strings in the order writeToParcel writes them: desc, name, value.
                    override fun createFromParcel(parcel: Parcel): AccountData {
                        return AccountData(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<AccountData?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(desc)
                out.writeString(name)
                out.writeString(value)
            }
        }

        /**
         * Counts are nullable Ints that default to 0 when left out of the constructor.
         */
        data class Work(
            var commentCount: Int? = 0,//评论数量
            val cover: String?,
            var diggCount: Int? = 0,//点赞数
            var playCount: Int? = 0,
            var shareCount: Int? = 0,
            val title: String?,
            val taskNameList: List<String>?
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Work> {
                    override fun createFromParcel(parcel: Parcel): Work {
                        // Each nullable count is preceded by a 0/1 presence flag
                        return Work(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            parcel.createStringArrayList()
                        )
                    }

                    override fun newArray(size: Int): Array<Work?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Field order is commentCount, cover, diggCount, playCount, shareCount, title,
             * taskNameList. With commentCount 5 and every other field null, the stream is 1, 5, a
             * null string, 0, 0, 0, a null string and a null list.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                val commentCount = this.commentCount
                if (commentCount == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(commentCount)
                }
                out.writeString(cover)
                val diggCount = this.diggCount
                if (diggCount == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(diggCount)
                }
                val playCount = this.playCount
                if (playCount == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(playCount)
                }
                val shareCount = this.shareCount
                if (shareCount == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(shareCount)
                }
                out.writeString(title)
                // writeStringList records a null list itself, so taskNameList needs no separate
                // presence flag.
                out.writeStringList(taskNameList)
            }
        }
    }
}
