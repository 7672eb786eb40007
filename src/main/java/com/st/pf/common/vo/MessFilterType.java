package com.st.pf.common.vo;

import support.DefaultArgsMarker;

/**
 * 消息筛选
 *
 */
public abstract class MessFilterType {
    /**
     * The marker only selects this constructor, and its value is never read.
     */
    public MessFilterType(DefaultArgsMarker marker) {
        this();
    }

    protected MessFilterType() { }
}
