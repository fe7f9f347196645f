/*
 * Holds one persisted on/off flag, read lazily from the private SharedPreferences file "db" under
 * the key "story_download" and defaulting to false when the key is absent. Reads use
 * double-checked locking on the singleton with volatile flags. reloadFromPrefs clears the loaded
 * flag, so the next isEnabled or toggle re-reads storage. toggle holds the same monitor while it
 * flips and saves the value.
 */
package org.renrarix.utils;

import android.content.SharedPreferences;

import org.telegram.messenger.ApplicationHolder;

public final class StoryDownload {
    public static final StoryDownload INSTANCE = new StoryDownload();

    private static final String KEY = "story_download";
    private static final String PREF = "db";
    private static volatile boolean enabled;
    private static volatile boolean loaded;

    private StoryDownload() {
    }

    private final SharedPreferences prefs() {
        return ApplicationHolder.applicationContext.getSharedPreferences(PREF, 0);
    }

    private final void ensureLoaded() {
        if (loaded) {
            return;
        }
        synchronized (this) {
            if (loaded) {
                return;
            }
            enabled = INSTANCE.prefs().getBoolean(KEY, false);
            loaded = true;
        }
    }

    public static final void reloadFromPrefs() {
        synchronized (INSTANCE) {
            loaded = false;
        }
    }

    public final boolean isEnabled() {
        ensureLoaded();
        return enabled;
    }

    public final synchronized boolean toggle() {
        ensureLoaded();
        // XOR with 1 flips the bit: true gives 1 ^ 1 = 0 (false), and false gives 1 ^ 0 = 1
        // (true).
        int i = 1 ^ (enabled ? 1 : 0);
        enabled = i != 0;
        // apply writes asynchronously, so the in-memory value is current before the file is.
        prefs().edit().putBoolean(KEY, enabled).apply();
        return enabled;
    }
}
