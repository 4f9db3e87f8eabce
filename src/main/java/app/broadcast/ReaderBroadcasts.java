/*
 * Filled by registerActions and emptied one receiver at a time by unregister; a plain,
 * unsynchronized HashMap.
 */
package app.broadcast;

import java.util.HashMap;
import java.util.List;

/** The registered reader receivers and their actions. */
public final class ReaderBroadcasts {
    public static final HashMap<ReaderBroadcastReceiver, List<String>> receivers = new HashMap<>();
}
