/*
 * Holds the handler as a plain Object, so callers must cast it back before posting to it.
 */
package handler;

/** A handler and the wrapping of the tasks posted to it (none: the task runs as it is). */
public final class HandlerWrapper {
    public final Object handler;

    public HandlerWrapper(Object handler) {
        this.handler = handler;
    }

    public Runnable wrap(Runnable task) {
        return task;
    }
}
