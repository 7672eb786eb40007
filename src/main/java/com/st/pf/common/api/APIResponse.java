/*
 * Generic reply envelope that Gson fills from JSON with the keys code, data and msg. Callers check
 * the numeric code and message, then take the typed payload from data, which may be absent.
 */
package com.st.pf.common.api;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APIResponse<T> {

    @Expose
    @SerializedName("code")
    private long code;

    @Expose
    @SerializedName("data")
    @Nullable
    private T data;

    @Expose
    @SerializedName("msg")
    private String msg;

    @Override
    public String toString() {
        // Leaves data out, so logging a response shows only its status and message, whatever the
        // payload type.
        return "APIResponseState{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }

    public long getCode() {
        return code;
    }

    @Nullable
    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setData(@Nullable T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
