package app.loadmore

/** A load-more footer; finish() ends its loading state. */
interface LoadMoreView {
    fun finish()
}
