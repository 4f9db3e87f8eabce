/*
 * Holds a queue of reusable objects for one kind.
 */
package x7;

import java.util.ArrayDeque;

/** A small pool of reusable objects; the queue is also its lock. */
public class PoolHolder {
    public final int kind;
    /**
     * ArrayDeque isn't thread-safe, so every use must hold the queue's lock.
     */
    public final ArrayDeque<Object> queue = new ArrayDeque<>();

    public PoolHolder(int kind) {
        this.kind = kind;
    }
}
