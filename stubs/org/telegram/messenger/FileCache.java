// Stand-in for the base messenger's image memory cache: images kept by key.
package org.telegram.messenger;

import java.util.HashMap;

public class FileCache {
    private static final FileCache instance = new FileCache();

    /** The cached images (or their locations) by key. */
    public final HashMap<String, Object> images = new HashMap<>();

    public static FileCache getInstance() {
        return instance;
    }

    /** Moves the image cached under oldKey to newKey, now standing for the new location. */
    public void replaceImageInCache(String oldKey, String newKey, Object newLocation) {
        Object image = images.remove(oldKey);
        images.put(newKey, image != null ? image : newLocation);
    }
}
