package com.st.pf.common.vo;

/**
 * bar点击事件，获取当前tab
 */
final public class EventClickBarTab {

}
