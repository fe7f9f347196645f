/*
 * Holds an initially empty map alongside a config source; the given context is accepted but not
 * stored.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;

import app.config.ConfigSource;

public final class ConfigHolder {

    public final HashMap entries;
    public final ConfigSource config;

    public ConfigHolder(Context context, ConfigSource config) {
        entries = new HashMap();
        this.config = config;
    }
}
