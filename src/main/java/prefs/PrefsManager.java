/*
 * Hands out one lazily created instance backed by MMKV's default store; put saves any value in its
 * String.valueOf form.
 */
package prefs;

import com.tencent.mmkv.MMKV;

/**
 * The app's one key/value store, on MMKV: strings through getString/putString/put, other values
 * through the mmkv instance itself.
 */
public class PrefsManager {
    private static PrefsManager instance;
    public final MMKV mmkv = MMKV.defaultMMKV();

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized PrefsManager getInstance() {
        if (instance == null) instance = new PrefsManager();
        return instance;
    }

    public static PrefsManager get() {
        return getInstance();
    }

    public String getString(String key) {
        return mmkv.decodeString(key);
    }

    public void putString(String key, String value) {
        mmkv.encode(key, value);
    }

    public void put(String key, Object value) {
        // E.g. put(key, 5) stores the string 5, which getString then returns.
        mmkv.encode(key, String.valueOf(value));
    }
}
