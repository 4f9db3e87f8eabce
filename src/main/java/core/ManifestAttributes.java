/*
 * A mutable holder for the package name and the permission names; items starts as an empty list
 * rather than null.
 */
package core;

import java.util.ArrayList;

/** What PermissionRequest reads from the app's own manifest. */
public class ManifestAttributes {
    public String packageName;
    /** The names of the uses-permission entries, in manifest order. */
    public ArrayList<String> items = new ArrayList<>();
}
