package com.st.pf.common.vo;

/**
 * 没有登录、登录过时, 重新获取code登录。 在后台执行
 */
final public class EventReLoginBackground {

}
