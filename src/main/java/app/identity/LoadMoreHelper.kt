package app.identity

/** Minimal (base owns the load-more helper): only the footer view TaskDispatcher kind 16 finishes. */
class LoadMoreHelper {
    @JvmField var loadMoreView: Any? = null
}
