// Stand-in for the base messenger's panel holder: the view hosting the panel, with its colours.
package app.panels;

import android.content.Context;

import org.telegram.ui.ActionBar.Theme;

public class ContextHolder {
    /** The hosting view's context and colours. */
    public static class Host {
        public Context context;
        public Theme resourcesProvider;
    }

    public final Host host = new Host();
}
