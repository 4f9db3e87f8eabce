/*
 * Holds the three kinds of monitor record, and a buffer that queues each kind in its own list in
 * arrival order.
 */
package monitor

import org.json.JSONObject
import java.util.LinkedList

class CommonEvent(
    @JvmField val serviceName: String?, @JvmField val status: Int, @JvmField val duration: JSONObject?,
    @JvmField val category: JSONObject?, @JvmField val metric: JSONObject?, @JvmField val extra: JSONObject?,
    @JvmField val filters: JSONObject?
)

class LogEntry(@JvmField val logType: String, @JvmField val logData: JSONObject, @JvmField val time: Long)

class SlaEntry(
    @JvmField val duration: Long, @JvmField val sendTime: Long, @JvmField val url: String?, @JvmField val host: String?,
    @JvmField val traceCode: String?, @JvmField val status: Int, @JvmField val extra: JSONObject?
)

/** Events kept until the monitor is ready; TaskRunner kind 5 hands them over. */
class MonitorBuffer {
    /**
     * Plain LinkedLists keep arrival order but are not thread-safe, so adders on several threads
     * need their own lock.
     */
    @JvmField val serviceEvents = LinkedList<CommonEvent>()
    @JvmField val logEntries = LinkedList<LogEntry>()
    @JvmField val slaEntries = LinkedList<SlaEntry>()
}
