package contract

/** Marker (no members). */
interface BaseCallback
