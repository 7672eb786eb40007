package com.st.pf.app.activite.vo;

/**
 * Gson model of one show-off post.
 */
public class OrdersModel {
}
