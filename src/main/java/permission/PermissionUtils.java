/*
 * Reads through the shared PrefsManager, so the result is a String when a value is stored and the
 * default's own type otherwise.
 */
package permission;

import prefs.PrefsManager;

/**
 * Reads a stored value: the string saved under key, or defaultValue when none is.
 */
public final class PermissionUtils {
    public static Object getValue(Object defaultValue, String key) {
        String value = PrefsManager.getInstance().getString(key);
        return value == null ? defaultValue : value;
    }
}
