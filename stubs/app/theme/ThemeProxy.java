// Stand-in for the base messenger's forwarding colour provider: hands colour lookups to the source it wraps (the current theme when none).
package app.theme;

import org.telegram.ui.ActionBar.Theme;

public class ThemeProxy extends Theme {
    public final int kind;
    public final Theme source;

    public ThemeProxy(int kind, Theme source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public int getColor(int key) {
        return source != null ? source.getColor(key) : super.getColor(key);
    }
}
