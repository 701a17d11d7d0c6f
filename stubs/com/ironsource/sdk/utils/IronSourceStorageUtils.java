// Stand-in for the IronSource storage helper: makes a directory.
package com.ironsource.sdk.utils;

import java.io.File;

public final class IronSourceStorageUtils {
    private IronSourceStorageUtils() {
    }

    /** Makes the directory and its parents; its path, or null when it can't be made. */
    public static String makeDir(String path) {
        if (path == null) {
            return null;
        }
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs() ? dir.getPath() : null;
    }
}
