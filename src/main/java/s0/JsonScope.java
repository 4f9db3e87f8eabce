/*
 * Names the states a JSON writer moves through while it nests arrays and objects.
 */
package s0;

/** Where a JSON writer stands in the nesting. */
public enum JsonScope {
    EMPTY_ARRAY,
    NONEMPTY_ARRAY,
    EMPTY_OBJECT,
    DANGLING_KEY,
    NONEMPTY_OBJECT,
    NULL
}
