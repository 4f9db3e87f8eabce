package diagnostics;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
