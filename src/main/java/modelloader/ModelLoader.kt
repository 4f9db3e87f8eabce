/*
 * Maps each pair of model class and data class to the factory that builds its loader, beside a few
 * loader types. build looks the pair up and hands the registry back to the factory. The factory
 * can then build the loaders it depends on.
 */
package modelloader

import android.content.res.Resources

/** Loads data of type B for models of type A. */
interface Loader<A, B>

/** Makes a loader from the registry; teardown when the registry drops it. */
interface LoaderFactory {
    fun build(registry: LoaderRegistry): Loader<*, *>

    fun teardown()
}

/** The loader factories by model and data class. */
class LoaderRegistry {
    private val factories = LinkedHashMap<Pair<Class<*>, Class<*>>, LoaderFactory>()

    fun append(model: Class<*>, data: Class<*>, factory: LoaderFactory) {
        // Appending the same pair again replaces its factory but keeps the pair's first insertion
        // position.
        factories[model to data] = factory
    }

    fun build(model: Class<*>, data: Class<*>): Loader<*, *> =
        (factories[model to data] ?: throw IllegalArgumentException("No loader for $model -> $data")).build(this)
}

/** Loads a resource id through the uri loader. */
class ResourceLoader(@JvmField val resources: Resources, @JvmField val uriLoader: Loader<*, *>) : Loader<Int, Any>

/** Gives the model itself as its data. */
class UnitLoader(@JvmField val factory: LoaderFactory) : Loader<Any, Any>

/** Puts data back to its start and gives it. */
interface Rewinder {
    fun rewindAndGet(): Any
}
