package app.identity

/** An analytics instance, seen through its settings. */
open class AppInfo(@JvmField var config: AppConfig)

/** The advertising-id lookup reads the same instance settings. */
typealias AdConfig = AppInfo
