// Stand-in for the base messenger's cache of themed colours: colours looked up once are kept.
package app.panels;

import java.util.HashMap;

import org.telegram.ui.ActionBar.Theme;

public class ResourceCache {
    private final HashMap<Integer, Integer> colors = new HashMap<>();

    public int getColor(int key) {
        Integer color = colors.get(key);
        if (color == null) {
            color = Theme.getThemedColor(null, key, false);
            colors.put(key, color);
        }
        return color;
    }
}
