// Stand-in for the base messenger's themed-view interface: a view that refreshes its colours when the theme changes.
package org.telegram.ui.ActionBar;

import java.util.HashSet;

public interface j6_2 {
    void updateColors();

    void addColorKeys(HashSet<Integer> colorKeys);
}
