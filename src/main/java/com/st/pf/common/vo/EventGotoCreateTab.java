package com.st.pf.common.vo;

/**
 * 从新人限时特惠跳转到火速升级
 */
final public class EventGotoCreateTab {

}
