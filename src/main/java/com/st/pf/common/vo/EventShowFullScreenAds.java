package com.st.pf.common.vo;

/**
 * 触发全屏广告请求，判断展示
 */
final public class EventShowFullScreenAds {

}
