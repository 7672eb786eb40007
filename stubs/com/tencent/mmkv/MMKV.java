// Stand-in for Tencent's MMKV key-value store (its native library does not load on a JVM): keeps values in memory for the process; not the vendor's code.
package com.tencent.mmkv;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MMKV {
    public static final MMKV defaultInstance = new MMKV();
    public final Map<String, String> values = Collections.synchronizedMap(new HashMap<>());

    public static String initialize(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /**
     * Works here even if initialize was never called, unlike MMKV, which throws
     * IllegalStateException in that case.
     */
    public static MMKV defaultMMKV() {
        return defaultInstance;
    }

    public boolean encode(String key, String value) {
        values.put(key, value);
        return true;
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        String value = values.get(key);
        return value != null ? value : defaultValue;
    }
}
