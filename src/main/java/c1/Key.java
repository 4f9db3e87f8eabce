/*
 * Pooled key type whose offer returns the key to its pool.
 */
package c1;

/** A poolable key: offer() hands it back to its pool once it is no longer needed. */
public interface Key {
    void offer();
}
