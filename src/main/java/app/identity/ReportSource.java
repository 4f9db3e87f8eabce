package app.identity;

import org.json.JSONObject;

/** Gives the JSON it reports. */
public interface ReportSource {
    /**
     * Gives the object to be reported.
     */
    JSONObject toJson();
}
