// Stand-in for the base messenger's browser storage settings: the sizes of what web views keep on disk.
package org.telegram.ui.web;

import java.io.File;

public class WebStorageSettings {
    /** The storage and cache sizes last measured, in bytes. */
    public long storageSize;
    public long cacheSize;

    /** The total size of the files under dir; with onlyCache TRUE only cache folders count, FALSE leaves them out, null counts all. */
    public static long getDirectorySize(File dir, Boolean onlyCache) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long total = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                boolean cache = file.getName().toLowerCase().contains("cache");
                if (file.isDirectory()) {
                    if (onlyCache == null || cache == onlyCache) {
                        total += getDirectorySize(file, null);
                    } else if (!cache && Boolean.TRUE.equals(onlyCache)) {
                        total += getDirectorySize(file, onlyCache);
                    }
                } else if (onlyCache == null || !onlyCache) {
                    total += file.length();
                }
            }
        }
        return total;
    }
}
