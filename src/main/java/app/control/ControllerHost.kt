/*
 * Controller stores the value and runs apply on every update, even an unchanged one;
 * ControllerHost only holds one.
 */
package app.control

/** A value with the action that applies it; update stores and applies. */
class Controller(var value: Any?, private val apply: (Any?) -> Unit) {
    fun update(value: Any?) {
        this.value = value
        apply(value)
    }
}

class ControllerHost(@JvmField val controller: Controller)
