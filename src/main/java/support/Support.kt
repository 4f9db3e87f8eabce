package support

/** The kept answer of a support check. */
typealias LazyCheck = app.identity.DefaultConfig

/** Something that checks a value. */
interface ValueChecker
