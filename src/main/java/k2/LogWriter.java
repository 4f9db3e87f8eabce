/*
 * A single logging call: a level, an optional throwable, and a format with arguments.
 */
package k2;

public interface LogWriter {
    void log(int level, Throwable error, String format, Object[] args);
}
