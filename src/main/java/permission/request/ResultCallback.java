/*
 * The last callback of a permission request, with the granted and the denied permissions in two
 * lists.
 */
package permission.request;

import java.util.List;

import model.PermissionInfo;

/** Receives the outcome of a permission request: what was granted and what was denied. */
public interface ResultCallback {
    void onResult(List<PermissionInfo> granted, List<PermissionInfo> denied);
}
