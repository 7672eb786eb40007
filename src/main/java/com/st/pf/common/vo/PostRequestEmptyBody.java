package com.st.pf.common.vo;

/**
 * 示例用法如下：
 *  Retrofit 要求Post请求必须有BODY @Body ，否则 [
 *  java.lang.IllegalArgumentException: Non-body HTTP method cannot contain @Body.
 * 	for method Call.user0 ]
 * 	因此，使用此bean，避免这种异常
 *
 */

final public class PostRequestEmptyBody {
    /**
     * The value is only stored and returned. Any string, null included, is accepted.
     */
    private final String str;
    public PostRequestEmptyBody(String str) {
        this.str = str;
    }

    public final String getStr() {
        return str;
    }
}
