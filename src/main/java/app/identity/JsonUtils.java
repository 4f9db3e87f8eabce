/*
 * Merges one JSON object into another in place; a key already in to is overwritten.
 */
package app.identity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** Copies every field of from into to; a null from copies nothing. */
    public static void copy(JSONObject from, JSONObject to) {
        if (from == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                // opt does not throw for a key that is present. A put that fails is skipped and
                // the remaining keys are still copied.
                to.put(key, from.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
