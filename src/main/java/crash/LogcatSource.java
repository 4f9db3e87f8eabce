package crash;

/**
 * Where a crash handler reads the log lines of a report from.
 */
public interface LogcatSource {
}
