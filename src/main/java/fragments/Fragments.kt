package fragments

/** Something that holds a fragment. */
interface FragmentHolder

/** A fragment that is tracked. */
interface TrackedFragment
