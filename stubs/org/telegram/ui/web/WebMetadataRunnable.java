// Stand-in for the base messenger's cache step: kind 0 takes loaded entries into the cache (UI thread),
// kind 1 writes the entries to the cache file and then clears the saving flag.
package org.telegram.ui.web;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.FileLoader;
import org.telegram.messenger.Log2;
import org.telegram.tgnet.SerializedData;

public class WebMetadataRunnable implements Runnable {
    public final WebMetadataCache cache;
    public final ArrayList entries;
    public final int kind;

    public WebMetadataRunnable(WebMetadataCache cache, ArrayList entries, int kind) {
        this.cache = cache;
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            for (Object o : entries) {
                WebMetadata entry = (WebMetadata) o;
                if (entry.domain != null && !cache.entries.containsKey(entry.domain)) {
                    cache.entries.put(entry.domain, entry);
                }
            }
            cache.loaded = true;
            return;
        }
        try {
            WebMetadataList list = new WebMetadataList();
            for (Object o : entries) {
                list.items.add((WebMetadata) o);
            }
            SerializedData data = new SerializedData();
            list.serializeToStream(data);
            File file = new File(FileLoader.getDirectory(4), "webmetacache.dat");
            try (FileOutputStream output = new FileOutputStream(file)) {
                output.write(data.toByteArray());
            }
        } catch (Exception e) {
            Log2.error(e);
        }
        AndroidUtilities.runOnUiThread(() -> cache.saving = false);
    }
}
