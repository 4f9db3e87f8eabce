/*
 * Formats an object's identity hash code in hex, as in the suffix of Object.toString.
 */
package diagnostics;

public final class DebugStrings {
    private DebugStrings() {
    }

    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
