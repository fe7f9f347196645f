// Stand-in for the base messenger's FileLoader: the app's media and cache directories.
package org.telegram.messenger;

import java.io.File;

public class FileLoader {
    public static final int MEDIA_DIR_CACHE = 4;

    public static File getDirectory(int type) {
        android.content.Context context = ApplicationLoader.applicationContext;
        File dir = type == MEDIA_DIR_CACHE ? context.getCacheDir() : new File(context.getFilesDir(), "media" + type);
        dir.mkdirs();
        return dir;
    }
}
