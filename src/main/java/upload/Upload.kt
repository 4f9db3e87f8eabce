/*
 * Logs that a crash report is being dispatched to a monitor; it only logs.
 */
package upload

import android.util.Log
import com.apm.insight.MonitorCrash
import report.CrashReport

object CrashDispatcher {
    @JvmStatic
    fun dispatch(crash: MonitorCrash, report: CrashReport) {
        Log.i("npth", "dispatch $report to $crash")
    }
}
