package app.binding

/** Binds a reader receiver to the task that refreshes its page (TaskDispatcher kind 28). */
class ReceiverBinding(@JvmField val receiver: Any)
