/*
 * One shared callback list. The copy-on-write list lets callers iterate while others add or
 * remove, and each iteration sees a snapshot.
 */
package crash;

import java.util.concurrent.CopyOnWriteArrayList;

/** The registered crash-info callbacks (com.apm.insight.CrashInfoCallback). */
public class CrashRegistry {
    public static final CrashRegistry instance = new CrashRegistry();

    public final CopyOnWriteArrayList<Object> callbacks = new CopyOnWriteArrayList<>();
}
