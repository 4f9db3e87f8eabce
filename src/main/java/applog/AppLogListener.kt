package applog

import org.json.JSONObject

/** Gives the JSON that the analytics dev tools report. */
interface AppLogListener {
    /**
     * Builds the JSON for one report.
     */
    fun buildReportJson(): JSONObject
}
