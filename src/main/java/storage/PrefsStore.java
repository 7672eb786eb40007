/*
 * Reads string values from the default MMKV instance, which is fetched once when the class is
 * loaded and then shared by every caller.
 */
package storage;

import com.tencent.mmkv.MMKV;

/** The app's key-value store (session cookie and ids), kept in MMKV. */
public final class PrefsStore {
    public static final MMKV store = MMKV.defaultMMKV();

    public static String getString(String key, String defaultValue) {
        // defaultValue comes back when the key holds no string.
        return store.decodeString(key, defaultValue);
    }
}
