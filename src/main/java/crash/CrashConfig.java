/*
 * Holds a process-wide flag; because it is volatile, a write on one thread is seen by isEnabled on
 * any other thread.
 */
package crash;

/**
 * The settings a crash handler is built with, and whether crash files are collected and uploaded
 * (off until switched on).
 */
public class CrashConfig {
    public static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
