// Stand-in for the base messenger's colour provider that reads colours through a cache.
package org.telegram.ui.ActionBar;

import app.panels.ResourceCache;

public class ThemeWrapper extends Theme {
    public final int kind;
    public final ResourceCache cache;

    public ThemeWrapper(int kind, ResourceCache cache) {
        this.kind = kind;
        this.cache = cache;
    }

    @Override
    public int getColor(int key) {
        return cache.getColor(key);
    }
}
