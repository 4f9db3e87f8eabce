/*
 * Routes local broadcasts to subclasses through onAction and keeps a shared registry of each
 * registered receiver and its actions. registerActions adds the receiver to both
 * LocalBroadcastManager and ReaderBroadcasts.receivers. Only unregister removes it from both, so
 * the two calls must be paired.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Arrays;

/** A local-broadcast receiver of the reader's actions; each one goes to onAction. */
public abstract class ReaderBroadcastReceiver extends BroadcastReceiver {
    private final Context context;

    public ReaderBroadcastReceiver(Context context) {
        this.context = context;
    }

    public final void registerActions(String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(this, filter);
        // Calling this again replaces the receiver's registry entry with the new actions.
        ReaderBroadcasts.receivers.put(this, Arrays.asList(actions));
    }

    public final void unregister() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        ReaderBroadcasts.receivers.remove(this);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The action comes from the intent, so it may be null.
        onAction(context, intent, intent.getAction());
    }

    public abstract void onAction(Context context, Intent intent, String action);
}
