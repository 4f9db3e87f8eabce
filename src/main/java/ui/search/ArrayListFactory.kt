/*
 * Creates a new empty ArrayList of nullable strings on each invoke, shared through instance.
 */
package ui.search

class ArrayListFactory : Function0<ArrayList<String?>?> {
    override fun invoke(): ArrayList<String?>? {
        return ArrayList()
    }

    companion object {
        @JvmField
        val instance: ArrayListFactory = ArrayListFactory()
    }
}
