/*
 * A mutable flag, false at start, with no synchronization of its own.
 */
package app.gate

class BusyState {
    @JvmField var busy = false
}
