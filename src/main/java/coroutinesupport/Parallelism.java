/*
 * Checks a parallelism level: zero or a negative value throws IllegalArgumentException, and 1 or
 * more passes.
 */
package coroutinesupport;

public final class Parallelism {
    private Parallelism() {
    }

    public static void check(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
