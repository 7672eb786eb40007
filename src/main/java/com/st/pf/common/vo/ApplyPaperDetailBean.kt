/*
 * Carries one task application's detail record as a tree of plain data classes that can be passed
 * through an Android Parcel. ApplyPaperDetailBean holds lists of FlowWorkVos and TaskFlowVo.
 * FlowWorkVos holds Work items, and each Work holds MultipleWork and DataRecyclerWork items. A
 * DataRecyclerWork in turn holds WorkField items. Every class writes its fields to the parcel in a
 * fixed order, and its CREATOR reads them back in exactly that order, so the writer and reader of
 * a class must always be changed together. A nullable nested list is written as a presence flag,
 * then a size, then each element serialized inline by its own writeToParcel.
 */
package com.st.pf.common.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * Top-level record. Its data-class equality and copy cover every constructor property. taskId is
 * the only var, so it is the only field that can be changed after construction. quoteMaxNum,
 * quoteMinNum and quoteCustomContent are non-null Strings, and the reader enforces that with !!.
 */
data class ApplyPaperDetailBean(
    val applyId: Long,
    val applyUserNum: Int,
    val chooseUserNum: Int,
    val creationStyle: String?,
    val currentFlowId: Long,
    val currentStage: String?,
    val endTime: String?,
    val startTime: String?,
    val fileType: String?,
    val flowWorkListVos: List<FlowWorkVos>?,
    val gameId: String?,
    val gameName: String?,
    val isCertified: Boolean,
    val needUpload: Int,
    val nextStage: String?,
    val publishIcon: String?,
    val publishUnit: Int,
    val publisher: String?,
    val quoteType: Int,
    val quoteUnit: String?,
    val remainDays: Int,
    val taskDesc: String?,
    val taskFlowVos: List<TaskFlowVo>?,
    val taskName: String?,
    val userStatus: Int,
    val nextFeedBackTime: String?,
    var taskId: Long,
    val contentTypeList: List<Int>?,
    val expectPublishType: Int,
    val expectPublishTime: String?,
    val quoteMaxNum: String,    // 报价区间最大值
    val quoteMinNum: String,    // 报价区间最小值
    val quoteDetailType: Int,  // 报价方式
    val quoteCustomContent: String,  // 报价自定义内容
    val partnerCode: String?,
    val partnerName: String?,

    val supplement: String?,    //补充说明
    val supplementSwitch: Int,  // 补充说明开关
    val quoteSwitch: Int, //报价可见性
    val distributionPlatformSwitch: Int, //投放平台可见性

    val floatingBallDesc: String?,
    val floatingBallH5Url: String?,
    val floatingBallImg: String?,
    val floatingBallType: Int,
    val csConfigId: Int, //customer service config id

    val applySwitch: Int,
):Parcelable{
    // One flow stage's work entry. Its optional workList of Work is serialized with the
    // flagged-list layout used across this file.
    data class FlowWorkVos(val flowId: Long,
                           val workId: Long,
                           val status: Int,
                           val subStageName: String?,
                           var workDesc: String?,
                           val workList: List<Work>?,
                           val worksStageType: Int):Parcelable //作品类型
    {
        // No file descriptors are written, so the content flags are 0. Every describeContents in
        // this file does the same.
        override fun describeContents(): Int {
            return 0
        }

        // Write order is flowId, workId, status, subStageName, workDesc, the workList block, then
        // worksStageType. createFromParcel in the companion below consumes the values in this same
        // sequence.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeLong(flowId)
                writeLong(workId)
                writeInt(status)
                writeString(subStageName)
                writeString(workDesc)
                // let only scopes the list here, and the null check does the work. A null list
                // writes a single 0. A list of two Works writes 1, 2 and then both Works' fields.
                // An empty list writes 1, 0, so the reader rebuilds an empty list rather than
                // null.
                workList.let {
                    if (it == null){
                        writeInt(0)
                    }else{
                        writeInt(1)
                        writeInt(it.size)
                        it.forEach {
                            // Each Work writes straight into the same dest with no per-element
                            // length. The reader therefore has to consume every element fully, in
                            // order, before reading worksStageType.
                            it.writeToParcel(dest, flags)
                        }
                    }
                }
                writeInt(worksStageType)
            }
        }


        // One submitted version of a work. It carries two independently flagged nested lists.
        // worksStageType is a var, so it can be changed after parceling.
        data class Work(
            val createTime: String?,
            val multipleWorks: List<MultipleWork>?,
            val remark: String?,
            val status: Int,
            val versionNum: Int,
            val workDesc: String?,
            val fpLinkVisibleOpt: Int,
            val dataRecycleWorkList: List<DataRecyclerWork>?,
            var worksStageType: Int): Parcelable{ //作品类型
            /**
             * Flat leaf item with four nullable strings and a visibility int. It has no nested
             * lists, so its layout is just five values.
             */
            data class MultipleWork(val fileType: String?,
                                    val title: String?,
                                    val url: String?,
                                    val cover: String?,
                                    var fpLinkVisibleOpt: Int):Parcelable{

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Order is fileType, title, url, cover, fpLinkVisibleOpt. The reader passes its
                 * reads as positional constructor arguments, which Kotlin evaluates left to right,
                 * so it consumes values in this same order.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.run {
                        writeString(fileType)
                        writeString(title)
                        writeString(url)
                        writeString(cover)
                        writeInt(fpLinkVisibleOpt)
                    }
                }

                /**
                 * Naming the companion CREATOR makes Kotlin emit a static field named CREATOR on
                 * the class. That is the field Android's Parcel machinery looks up to rebuild
                 * instances.
                 */
                companion object CREATOR : Parcelable.Creator<MultipleWork> {
                    override fun createFromParcel(parcel: Parcel): MultipleWork {
                        return MultipleWork(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
                            parcel.readInt())
                    }

                    /**
                     * Returns an array of the requested size with every slot null, for the caller
                     * to fill.
                     */
                    override fun newArray(size: Int): Array<MultipleWork?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Leaf work entry that carries a nullable Int, a cover-URL string list and a nested
             * list of WorkField.
             */
            data class DataRecyclerWork(val workType: Int?,//这里是个IN,不是int
                                        val workTitle: String?,
                                        val workUrl: String?,
                                        val workCoverUrlList: List<String>?,
                                        val platformCode: String?,
                                        val worksFieldList: List<WorkField>?,
                                        var workPlatformName: String?, //平台中文名称
                                        var fpLinkVisibleOpt: Int): Parcelable {

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.run {
                        // A boxed Int can be null, so a presence flag comes first. null writes 0,
                        // while a workType of 0 writes 1, 0. The two cases therefore stay
                        // distinguishable on read.
                        if (workType == null){
                            writeInt(0)
                        }else{
                            writeInt(1)
                            writeInt(workType)
                        }
                        writeString(workTitle)
                        writeString(workUrl)
                        // writeStringList records its own length and marks null with -1, so no
                        // extra flag is needed. createStringArrayList, used by the reader, turns
                        // that back into null or a list.
                        writeStringList(workCoverUrlList)
                        writeString(platformCode)
                        // Same flag, size and elements layout as the other nested lists, here with
                        // WorkField elements.
                        worksFieldList.let {
                            if (it == null){
                                writeInt(0)
                            }else{
                                writeInt(1)
                                writeInt(it.size)
                                it.forEach {
                                    it.writeToParcel(dest, flags)
                                }
                            }
                        }
                        writeString(workPlatformName)
                        writeInt(fpLinkVisibleOpt)
                    }
                }

                companion object CREATOR : Parcelable.Creator<DataRecyclerWork> {
                    /**
                     * Reads fields in the exact order writeToParcel writes them. The locals are
                     * then handed to the constructor positionally.
                     */
                    override fun createFromParcel(parcel: Parcel): DataRecyclerWork {
                        val workType: Int?
                        var worksFieldList: ArrayList<WorkField>? = null
                        // The value is read only when the flag is nonzero. A null workType
                        // therefore consumes one int from the parcel, and a present one consumes
                        // two.
                        workType = if (0 != parcel.readInt()) parcel.readInt() else null
                        val workTitle = parcel.readString()
                        val workUrl = parcel.readString()
                        val workCoverUrlList = parcel.createStringArrayList()
                        val platformCode = parcel.readString()
                        // The flag gates the size read. The size n is then used both as the
                        // ArrayList capacity and as the count of WorkField records to read inline.
                        if (0 != parcel.readInt()){
                            val n = parcel.readInt()
                            worksFieldList = ArrayList<WorkField>(n).also {
                                for (i in 0 until n) {
                                    it.add(WorkField.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                        val workPlatformName = parcel.readString()
                        val fpLinkVisibleOpt = parcel.readInt()
                        return DataRecyclerWork(workType,workTitle,workUrl,workCoverUrlList,platformCode,worksFieldList,workPlatformName,fpLinkVisibleOpt)
                    }

                    override fun newArray(size: Int): Array<DataRecyclerWork?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * Key, value and name strings for one field of a work, written and read as three
                 * strings in that order.
                 */
                data class WorkField(val fieldKey: String?,
                                     val fieldValue: String?,
                                     val fieldName: String?):Parcelable{
                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.run {
                            writeString(fieldKey)
                            writeString(fieldValue)
                            writeString(fieldName)
                        }
                    }

                    companion object CREATOR : Parcelable.Creator<WorkField> {
                        override fun createFromParcel(parcel: Parcel): WorkField {
                            return WorkField(parcel.readString(),parcel.readString(),parcel.readString())
                        }

                        override fun newArray(size: Int): Array<WorkField?> {
                            return arrayOfNulls(size)
                        }
                    }
                }


            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Write order is createTime, the multipleWorks block, remark, status, versionNum,
             * workDesc, fpLinkVisibleOpt, the dataRecycleWorkList block, then worksStageType.
             * createFromParcel mirrors it step for step.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.run {
                    writeString(createTime)
                    multipleWorks.let {
                        if (it == null){
                            writeInt(0)
                        }else{
                            writeInt(1)
                            writeInt(it.size)
                            it.forEach {
                                it.writeToParcel(dest, flags)
                            }
                        }
                    }
                    writeString(remark)
                    writeInt(status)
                    writeInt(versionNum)
                    writeString(workDesc)
                    // fpLinkVisibleOpt sits between workDesc and the second list. Moving it on
                    // only one side would shift every later read by one int.
                    writeInt(fpLinkVisibleOpt)
                    dataRecycleWorkList.let {
                        if (it == null){
                            writeInt(0)
                        }else{
                            writeInt(1)
                            writeInt(it.size)
                            it.forEach {
                                it.writeToParcel(dest, flags)
                            }
                        }
                    }
                    writeInt(worksStageType)
                }
            }

            companion object CREATOR : Parcelable.Creator<Work> {
                /**
                 * Rebuilds the nested lists as ArrayLists whenever their flag is nonzero. A zero
                 * flag leaves the list null.
                 */
                override fun createFromParcel(parcel: Parcel): Work {
                    val createTime = parcel.readString()
                    var multipleWorks: ArrayList<MultipleWork>? = null
                    if (0 != parcel.readInt()){
                        val n = parcel.readInt()
                        multipleWorks= ArrayList<MultipleWork>(n).also {
                            for (i in 0 until n) {
                                it.add(MultipleWork.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                    val remark = parcel.readString()
                    val status = parcel.readInt()
                    val versionNum = parcel.readInt()
                    val workDesc = parcel.readString()
                    val fpLinkVisibleOpt = parcel.readInt()
                    var dataRecycleWorkList: ArrayList<DataRecyclerWork>? = null
                    if (0 != parcel.readInt()){
                        val n = parcel.readInt()
                        dataRecycleWorkList = ArrayList<DataRecyclerWork>(n).also {
                            for (i in 0 until n) {
                                it.add(DataRecyclerWork.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                    val worksStageType = parcel.readInt()
                    // Arguments follow constructor parameter order, which here matches the read
                    // order, so each local lands in the right property.
                    return Work(createTime,multipleWorks,remark,status,versionNum,workDesc,fpLinkVisibleOpt,dataRecycleWorkList,worksStageType)
                }

                override fun newArray(size: Int): Array<Work?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<FlowWorkVos> {
            /**
             * Reads the values written by FlowWorkVos.writeToParcel in the same order.
             * Work.CREATOR consumes each nested Work inline before worksStageType is read.
             */
            override fun createFromParcel(parcel: Parcel): FlowWorkVos {
                val flowId = parcel.readLong()
                val workId = parcel.readLong()
                val status = parcel.readInt()
                val subStageName = parcel.readString()
                val workDesc = parcel.readString()
                var  workList:ArrayList<Work>? = null
                if (0 != parcel.readInt()){
                    val n = parcel.readInt()
                    workList = ArrayList<Work>(n).also {
                        for (i in 0 until n) {
                            it.add(Work.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val worksStageType = parcel.readInt()
                return FlowWorkVos(flowId,workId,status,subStageName,workDesc,workList,worksStageType)
            }

            override fun newArray(size: Int): Array<FlowWorkVos?> {
                return arrayOfNulls(size)
            }
        }
    }

    // One stage of the task's flow timeline. subStageProcess is the only non-null String in it.
    data class TaskFlowVo (val endTime:String?,
                           val startTime:String?,
                           val subStageName:String?,
                           val subStageProcess:String,
                           val status:Int):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Order is endTime, startTime, subStageName, subStageProcess, status, and the reader below
         * consumes values in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(endTime)
                writeString(startTime)
                writeString(subStageName)
                writeString(subStageProcess)
                writeInt(status)
            }
        }

        companion object CREATOR : Parcelable.Creator<TaskFlowVo> {
            override fun createFromParcel(parcel: Parcel): TaskFlowVo {
                // subStageProcess is non-null, so its read is asserted with !!. A null at that
                // position, for example from a parcel whose field order is out of step, throws
                // NullPointerException here.
                return TaskFlowVo(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString()!!,parcel.readInt())
            }

            override fun newArray(size: Int): Array<TaskFlowVo?> {
                return arrayOfNulls(size)
            }
        }

    }

    // The record itself holds no file descriptors, so its content flags are 0.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every constructor property in constructor order. Nested lists use the flag, size and
    // elements block. A field added to the class must be written and read at the same position in
    // both this method and createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(applyId)
            writeInt(applyUserNum)
            writeInt(chooseUserNum)
            writeString(creationStyle)
            writeLong(currentFlowId)
            writeString(currentStage)
            writeString(endTime)
            writeString(startTime)
            writeString(fileType)
            // A null list writes just 0. Otherwise the method writes 1, the size, and then each
            // FlowWorkVos with all of its own nested lists inline.
            flowWorkListVos .let {
                if (it == null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(dest, flags)
                    }
                }
            }
            writeString(gameId)
            writeString(gameName)
            // Parcel has no Boolean write here, so the value is stored as an int. The reader
            // treats any nonzero int as true.
            writeInt(if (isCertified) 1 else 0)
            writeInt(needUpload)
            writeString(nextStage)
            writeString(publishIcon)
            writeInt(publishUnit)
            writeString(publisher)
            writeInt(quoteType)
            writeString(quoteUnit)
            writeInt(remainDays)
            writeString(taskDesc)
            // The flow timeline uses the same flagged layout, with each TaskFlowVo writing five
            // values.
            taskFlowVos .let {
                if (it == null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(dest, flags)
                    }
                }
            }
            writeString(taskName)
            writeInt(userStatus)
            writeString(nextFeedBackTime)
            writeLong(taskId)
            // List<Int> holds non-null Ints, so each element is written as a bare int. Three
            // content types 4, 5 and 6 become 1, 3, 4, 5, 6.
            contentTypeList .let {
                if (it == null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach {
                        writeInt(it)
                    }
                }
            }
            writeInt(expectPublishType)
            writeString(expectPublishTime)
            // These three Strings are non-null properties. The reader rebuilds them with
            // readString()!!.
            writeString(quoteMaxNum)
            writeString(quoteMinNum)
            writeInt(quoteDetailType)
            writeString(quoteCustomContent)
            writeString(partnerCode)
            writeString(partnerName)
            writeString(supplement)
            writeInt(supplementSwitch)
            writeInt(quoteSwitch)
            writeInt(distributionPlatformSwitch)
            writeString(floatingBallDesc)
            writeString(floatingBallH5Url)
            writeString(floatingBallImg)
            writeInt(floatingBallType)
            writeInt(csConfigId)
            // applySwitch is the last value written. The reader also ends with it, so any bytes
            // after it stay unread.
            writeInt(applySwitch)
        }
    }

    // Static CREATOR entry point for the top-level record, found the same way as the nested ones.
    companion object CREATOR : Parcelable.Creator<ApplyPaperDetailBean> {
        override fun createFromParcel(parcel: Parcel): ApplyPaperDetailBean {
            val applyId = parcel.readLong()
            val applyUserNum = parcel.readInt()
            val chooseUserNum = parcel.readInt()
            val creationStyle = parcel.readString()
            val currentFlowId = parcel.readLong()
            val currentStage = parcel.readString()
            val endTime = parcel.readString()
            val startTime = parcel.readString()
            val fileType = parcel.readString()
            // Stays null when the flag is 0. Otherwise n FlowWorkVos are read inline through
            // FlowWorkVos.CREATOR.
            var flowWorkListVos: ArrayList<FlowWorkVos>? = null
            if (0 != parcel.readInt()){
                val n = parcel.readInt()
                flowWorkListVos = ArrayList<FlowWorkVos>(n).also {
                    for (i in 0 until n) {
                        it.add(FlowWorkVos.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val gameId = parcel.readString()
            val gameName = parcel.readString()
            // Matches the 1/0 int written for isCertified.
            val isCertified = 0 != parcel.readInt()
            val needUpload = parcel.readInt()
            val nextStage = parcel.readString()
            val publishIcon = parcel.readString()
            val publishUnit = parcel.readInt()
            val publisher = parcel.readString()
            val quoteType = parcel.readInt()
            val quoteUnit = parcel.readString()
            val remainDays = parcel.readInt()
            val taskDesc = parcel.readString()
            // Mirrors the taskFlowVos block in writeToParcel. Each element is parsed by
            // TaskFlowVo.CREATOR.
            var taskFlowVos: ArrayList<TaskFlowVo>? = null
            if (0 != parcel.readInt()){
                val n = parcel.readInt()
                taskFlowVos = ArrayList<TaskFlowVo>(n).also {
                    for (i in 0 until n) {
                        it.add(TaskFlowVo.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val taskName = parcel.readString()
            val userStatus = parcel.readInt()
            val nextFeedBackTime = parcel.readString()
            val taskId = parcel.readLong()
            // Reads n raw ints after the flag and size, with no per-element flag.
            var contentTypeList: ArrayList<Int>? = null
            if (0 != parcel.readInt()){
                val n = parcel.readInt()
                contentTypeList = ArrayList<Int>(n).also {
                    for (i in 0 until n) {
                        it.add(parcel.readInt())
                    }
                }
            }
            val expectPublishType = parcel.readInt()
            val expectPublishTime = parcel.readString()
            // These reads assume the values were written non-null, which writeToParcel guarantees
            // for its own output. A null here throws NullPointerException.
            val quoteMaxNum = parcel.readString()!!
            val quoteMinNum = parcel.readString()!!
            val quoteDetailType = parcel.readInt()
            val quoteCustomContent = parcel.readString()!!
            val partnerCode = parcel.readString()
            val partnerName = parcel.readString()
            val supplement = parcel.readString()
            val supplementSwitch = parcel.readInt()
            val quoteSwitch = parcel.readInt()
            val distributionPlatformSwitch = parcel.readInt()
            val floatingBallDesc = parcel.readString()
            val floatingBallH5Url = parcel.readString()
            val floatingBallImg = parcel.readString()
            val floatingBallType = parcel.readInt()
            val csConfigId = parcel.readInt()
            val applySwitch = parcel.readInt()
            // The constructor is called positionally with all locals in parameter order. A
            // misplaced argument of the same type would compile and silently swap two fields.
            return ApplyPaperDetailBean(applyId,applyUserNum,chooseUserNum,creationStyle,currentFlowId,currentStage,endTime,startTime,fileType,flowWorkListVos,gameId,gameName,isCertified,needUpload,nextStage,publishIcon,publishUnit,publisher,quoteType,quoteUnit,remainDays,taskDesc,taskFlowVos,taskName,userStatus,nextFeedBackTime,taskId,contentTypeList,expectPublishType,expectPublishTime,quoteMaxNum,quoteMinNum,quoteDetailType,quoteCustomContent,partnerCode,partnerName,supplement,supplementSwitch,quoteSwitch,distributionPlatformSwitch,floatingBallDesc,floatingBallH5Url,floatingBallImg,floatingBallType,csConfigId,applySwitch)
        }

        /**
         * Returns a null-filled array of the given size.
         */
        override fun newArray(size: Int): Array<ApplyPaperDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
