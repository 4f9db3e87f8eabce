package app.tracker

/** The tracker's context: what an [app.identity.IdentityStore] is made for (HomeLazyFactory kind 1). */
class TrackerContext
