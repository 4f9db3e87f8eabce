/*
 * Small holders for an analytics instance's app id and report settings, an id lookup's kind and
 * result, and an alias for the id service callback.
 */
package sdk

/** The analytics instance: its app id. */
class AppInfo(@JvmField var appId: String?)

/** The report settings of the analytics instance. */
class ReportConfig(@JvmField var settings: AppInfo)

/** The result of an id lookup. */
class IdResult(@JvmField val kind: Int) {
    /**
     * Starts null and stays null until an id is set.
     */
    @JvmField
    var id: String? = null
}

/** ServiceIdFetcher's callback under the OpenID provider's name. */
typealias BindCallback = idprovider.ServiceCallback
