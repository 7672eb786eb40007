/*
 * Gson fills list with T items plus the page count and total; absent counts stay 0 and an absent
 * list stays null.
 */
package com.st.pf.app.home.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one page of a paged list.
 */
public class PageListModel<T> {
    @SerializedName("list")
    public List<T> list;
    @SerializedName("pages")
    public int pages;
    @SerializedName("total")
    public int total;
}
