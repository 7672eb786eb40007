/*
 * Stateless abstract base for message filter kinds. Both constructors end in the protected no-arg
 * one, and the marker is ignored.
 */
package com.st.pf.common.vo;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 消息筛选
 *
 */
public abstract class MessFilterType {
    public MessFilterType(DefaultConstructorMarker marker) {
        this();
    }

    protected MessFilterType() { }
}
