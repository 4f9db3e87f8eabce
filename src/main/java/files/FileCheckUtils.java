package files;

import java.io.File;

/** File checks. */
public final class FileCheckUtils {

    /** True for a missing or unreadable directory as well as an empty one. */
    public static boolean isEmptyDir(File dir) {
        String[] names = dir.list();
        return names == null || names.length == 0;
    }
}
