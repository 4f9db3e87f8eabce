/*
 * A single-method callback that takes one JSON report per call.
 */
package core;

import org.json.JSONObject;

/** Takes a JSON report to upload with the logs. */
public interface JsonCallback {
    void reportLog(JSONObject object);
}
