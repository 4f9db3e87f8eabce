package callback

/** Marker of the app's screens (no members). */
interface ActivityCallback
