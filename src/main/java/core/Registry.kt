/*
 * A process-wide singleton: the private constructor means getInstance always hands out the one
 * eagerly created instance.
 */
package core

/** The crash monitor's registry, one per process. */
class Registry private constructor() {
    companion object {
        private val instance = Registry()

        @JvmStatic
        fun getInstance() = instance
    }
}
