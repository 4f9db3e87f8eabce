package app.identity

import app.tracker.TrackerContext

/** The identity store of a tracker, made lazily by HomeLazyFactory kind 1. */
class IdentityStore(val tracker: TrackerContext)
