/*
 * Small static helpers: a two-entry map and a string ending in the current time.
 */
package maps;

import java.util.HashMap;

/**
 * Builds a HashMap from key/value pairs, for request parameters.
 */
public final class MapBuilder {
    public static <K, V> HashMap<K, V> of(K k1, V v1, K k2, V v2) {
        HashMap<K, V> map = new HashMap<>();
        map.put(k1, v1);
        // If the second key equals the first, this overwrites it and the map holds one entry.
        map.put(k2, v2);
        return map;
    }

    /** A unique value for the reward ad's custom data: the prefix and the time. */
    public static String finish(StringBuilder prefix) {
        return prefix.append(System.currentTimeMillis()).toString();
    }
}
