package app.loadmore

/** The load-more listener; onLoadMore() asks for the next page. */
interface LoadMoreView {
    /**
     * Called when the list wants its next page.
     */
    fun onLoadMore()
}
