package crash;

/**
 * The settings a crash handler is built with.
 */
public final class CrashConfig {
}
