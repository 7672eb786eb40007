package com.st.pf.common.vo;

/**
 * 没有登录、登录过时。 触发重新获取code登录
 */
final public class EventReLogin {

}
