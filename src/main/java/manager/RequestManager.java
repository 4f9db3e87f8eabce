/*
 * Abstract so that where the request is shown can vary; FragmentRequestManager adds a fragment to
 * do it.
 */
package manager;

import java.util.List;

import model.PermissionInfo;

/** Shows the system dialog (mode 1) or the settings page (mode 2) and runs done afterwards. */
public abstract class RequestManager {
    public abstract void request(List<PermissionInfo> permissions, int mode, Runnable done);
}
