/*
 * Holds one work's type, title, link, cover list, platform code, engagement counts, id and images
 * waiting to upload, and makes it Parcelable so it can travel through Android Intents and Bundles.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in exactly that order, so adding, removing or reordering a field means changing both together.
 * The nullable counts are written with a presence flag so that null survives the round trip.
 */
package com.st.pf.common.vo

import android.os.Parcel
import android.os.Parcelable

data class DateReclamationWork(
    //类型
    var workType: Int = 0,
    //作品标题
    var workTitle: String? = null,
    //作品链接
    var workUrl: String? = null,
    //封面集合
    var workCoverUrlList: ArrayList<String>? = null,
    //平台
    var platformCode: String? = null,
    //播放量
    var playCount: Int? = null,
    //点赞量
    var diggCount: Int? = null,
    //分享量
    var shareCount: Int? = null,
    //评论量
    var commentCount: Int? = null,
    //收藏量
    var favoriteCount: Int? = null,

    var worksId: String? = null,

    //待上传的图片集合
    var toBeUploadImageList: List<String> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(workType)
        parcel.writeString(workTitle)
        parcel.writeString(workUrl)
        parcel.writeStringList(workCoverUrlList)
        parcel.writeString(platformCode)
        // Each nullable count is written as a flag and then the value, or the flag alone:
        // playCount = 5 writes 1 then 5, and null writes only 0; the reader reads a second int
        // only after a nonzero flag.
        playCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?:let {
            parcel.writeInt(0)
        }
        diggCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?:let {
            parcel.writeInt(0)
        }
        shareCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?:let {
            parcel.writeInt(0)
        }
        commentCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?:let {
            parcel.writeInt(0)
        }
        favoriteCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?:let {
            parcel.writeInt(0)
        }
        parcel.writeString(worksId)
        parcel.writeStringList(toBeUploadImageList)
    }

    /**
     * Nothing such as a file descriptor is written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DateReclamationWork> {
        override fun createFromParcel(parcel: Parcel): DateReclamationWork {
            // The constructor arguments are positional and must match the write order; if the last
            // list reads back as null, it becomes an empty list so the non-null field stays valid.
            return DateReclamationWork(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
               if (parcel.readInt() == 0){ null } else  parcel.readInt(),
                if (parcel.readInt() == 0){ null } else  parcel.readInt(),
                if (parcel.readInt() == 0){ null } else  parcel.readInt(),
                if (parcel.readInt() == 0){ null } else  parcel.readInt(),
                if (parcel.readInt() == 0){ null } else  parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList() ?: arrayListOf()
            )
        }

        override fun newArray(size: Int): Array<DateReclamationWork?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateReclamationWork> = Creator()
    }


}
