package crash;

/** Whether crash files are collected and uploaded; off until switched on. */
public class CrashConfig {
    public static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
