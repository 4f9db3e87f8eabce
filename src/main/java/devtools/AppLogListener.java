/*
 * A one-method interface whose implementer builds the settings JSON on request.
 */
package devtools;

import org.json.JSONObject;

/** Gives the settings JSON that the analytics dev tools show. */
public interface AppLogListener {
    JSONObject buildConfigJson();
}
