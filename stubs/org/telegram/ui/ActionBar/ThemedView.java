// Stand-in for the base messenger's themed view: names the colour keys it uses and recolours itself when the theme changes.
package org.telegram.ui.ActionBar;

import java.util.HashSet;

public interface ThemedView {
    void addColorKeys(HashSet keys);

    void updateColors();
}
