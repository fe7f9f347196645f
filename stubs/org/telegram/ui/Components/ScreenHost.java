// Stand-in for the base messenger's holder of an embedded screen: the screen's account, container and colours.
package org.telegram.ui.Components;

import android.widget.FrameLayout;

import org.telegram.ui.ActionBar.Theme;

public class ScreenHost {
    public static class Screen {
        public int currentAccount;
        public FrameLayout containerView;
        public Theme resourcesProvider;
    }

    public final Screen screen = new Screen();
}
