/*
 * Static map from permission name to its info object, filled directly by callers. get returns null
 * for a name that was never stored.
 */
package cache;

import java.util.HashMap;
import java.util.Map;

import model.PermissionInfo;

/** One PermissionInfo per permission name, so repeated requests reuse the same object. */
public final class PermissionCache {
    public static final Map<String, PermissionInfo> cache = new HashMap<>();

    public static PermissionInfo get(String name) {
        return cache.get(name);
    }
}
