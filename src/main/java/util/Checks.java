/*
 * Returns a value unchanged, and throws a NullPointerException with the given message when the
 * value is null.
 */
package util;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }
}
