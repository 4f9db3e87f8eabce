/*
 * Pairs a reentrant lock with a plain int count that callers update themselves.
 */
package d1;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** A disk-cache write lock with the number of threads holding or waiting for it. */
public class WriteLock {
    public final Lock lock = new ReentrantLock();
    public int count;
}
