/*
 * Fetcher types: a marker for fetchers, a uri fetcher that keeps what it was built with, and a
 * factory that makes one fetcher per uri.
 */
package fetcher

import android.content.ContentResolver
import android.net.Uri

/** Fetches the data of one model. */
interface DataFetcher<T>

/** Fetches the content of a uri through the content resolver. */
class UriFetcher(
    @JvmField val uri: Uri,
    @JvmField val resolver: ContentResolver,
    @JvmField val kind: Int
) : DataFetcher<Any>

/** Makes the fetcher for a uri. */
interface UriFetcherFactory {
    fun open(uri: Uri): DataFetcher<*>
}
