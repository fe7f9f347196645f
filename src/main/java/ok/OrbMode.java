/*
 * OrbModeBase variant that is fixed as not dark, animated and interactive; the constructor only
 * passes its four arguments to the base class.
 */
package ok;

import android.content.Context;

import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.OrbModeBase;

public final class OrbMode extends OrbModeBase {
    @Override
    public final boolean isDark() {
        return false;
    }

    @Override
    public final boolean isAnimated() {
        return true;
    }

    @Override
    public final boolean isInteractive() {
        return true;
    }

    public OrbMode(int type, Context context, Theme theme, boolean enabled) {
        super(type, context, theme, enabled);
    }
}
