/*
 * Runs the save and load steps of the web metadata cache. Kind 0 collects recent entries and hands
 * them to the storage queue, kind 1 reads the cache file and hands its entries to the UI thread,
 * and any other kind clears the saving flag. That flag keeps a second save from starting until it
 * is cleared.
 */
package org.telegram.ui.web;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.FileLoader;
import org.telegram.messenger.Log2;
import org.telegram.messenger.Utilities;
import org.telegram.tgnet.SerializedData;

public final class WebCacheRunnable implements Runnable {

    public final int kind;
    public final WebMetadataCache cache;

    public WebCacheRunnable(WebMetadataCache cache, int kind) {
        this.kind = kind;
        this.cache = cache;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                this.cache.saving = false;
                return;
            }

            WebMetadataCache cache = this.cache;
            File file = new File(FileLoader.getDirectory(4), "webmetacache.dat");
            // A missing file means there is nothing to load, so the cache is marked loaded right
            // away and nothing is posted.
            if (!file.exists()) {
                cache.loaded = true;
            } else {
                ArrayList entries = new ArrayList();
                try {
                    SerializedData input_file = new SerializedData(file);
                    WebMetadataList instance = new WebMetadataList();
                    instance.readParams(input_file, true);
                    entries.addAll(instance.items);
                } catch (Exception e) {
                    Log2.error(e);
                }
                AndroidUtilities.runOnUiThread(new WebMetadataRunnable(cache, entries, 0));
            }
            return;
        }

        WebMetadataCache cache = this.cache;
        // Returns at once while a save is already underway.
        if (cache.saving) {
            return;
        }

        cache.saving = true;
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList entries = new ArrayList();
        for (WebMetadata entry : (Collection<WebMetadata>) cache.entries.values()) {
            // Skips unnamed entries and those older than 604800000 ms (7 days). An entry 8 days
            // old is 691200000 ms away, so it is skipped.
            if (TextUtils.isEmpty(entry.name) || currentTimeMillis - entry.time > 604800000) {
                continue;
            }
            // Inserting at index 0 reverses the map's iteration order, and collection stops at 100
            // entries.
            entries.add(0, entry);
            if (entries.size() >= 100) {
                break;
            }
        }

        Utilities.storageQueue.post(new WebMetadataRunnable(cache, entries, 1));
    }
}
