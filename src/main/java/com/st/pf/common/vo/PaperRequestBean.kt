/*
 * Carries the ordering, filter lists and paging values for a paper list request.
 */
package com.st.pf.common.vo

import java.util.ArrayList

/**
 * Every field except pageSize is var, so pageIndex and the filters can change in place while the
 * page size stays fixed.
 */
data class PaperRequestBean(var orderType: Int,
                            var contentTypeList: ArrayList<Int>?,
                            var gameIdList: ArrayList<String>?,
                            var platformList: ArrayList<String>?,
                            var pageIndex: Int,
                            val pageSize: Int)
