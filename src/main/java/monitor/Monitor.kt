/*
 * Each service's settings live in a concurrent map, so threads may read and add entries without a
 * lock of their own.
 */
package monitor

/** The monitor settings of one service: report URLs by kind and the retry base time in seconds. */
class MonitorConfig(
    @JvmField val reportUrls: Map<String, List<Any?>>,
    @JvmField val failRepeatBaseTime: Int
) {
    /**
     * Null when the kind has no URLs.
     */
    fun reportUrl(kind: String): List<Any?>? = reportUrls[kind]

    fun reportFailRepeatBaseTime(): Int = failRepeatBaseTime
}

/** The monitor settings by service name. */
object MonitorRegistry {
    @JvmField
    val configs: MutableMap<String, MonitorConfig> = java.util.concurrent.ConcurrentHashMap()
}
