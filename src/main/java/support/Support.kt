package support

/** The kept answer of a support check. */
typealias LazyCheck = app.identity.SupportCheck

/** Something that checks a value. */
interface ValueChecker
