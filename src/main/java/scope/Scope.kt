package scope

/** The scope an object is made in. */
interface Scope
