/*
 * Abstract generic wrapper that holds one payload, fixed at construction and read back through
 * get_data.
 */
package com.st.pf.common.vo;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NetResponse<T> {

    private final T _data;

    protected NetResponse(T data) {
        _data = data;
    }

    /**
     * The marker is ignored, and the Object is cast to T unchecked. A type mismatch therefore
     * surfaces only where the data is used.
     */
    public NetResponse(Object data, DefaultConstructorMarker marker) {
        this((T) data);
    }

    public final T get_data() {
        return _data;
    }
}
