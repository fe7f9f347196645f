// Stand-in for the base messenger's orb (animated call background) mode: its type, context, theme and state.
package org.telegram.ui.Components;

import android.content.Context;

import org.telegram.ui.ActionBar.Theme;

public class OrbModeBase {
    public final int type;
    public final Context context;
    public final Theme resourcesProvider;
    public final boolean enabled;

    public OrbModeBase(int type, Context context, Theme resourcesProvider, boolean enabled) {
        this.type = type;
        this.context = context;
        this.resourcesProvider = resourcesProvider;
        this.enabled = enabled;
    }

    public boolean isDark() {
        return false;
    }

    public boolean isAnimated() {
        return false;
    }

    public boolean isInteractive() {
        return false;
    }
}
