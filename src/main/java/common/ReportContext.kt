package common

/** What a report is made in: the analytics instance (sdk.AppInfo). */
class ReportContext(@JvmField var appInfo: Any?)
