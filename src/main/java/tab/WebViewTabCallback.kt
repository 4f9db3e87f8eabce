package tab

/** Marker of the browser's tab host (no members). */
interface WebViewTabCallback
