// Stand-in: the base messenger's Theme under its short name; all state lives in Theme.
package org.telegram.ui.ActionBar;

public class s6_2 extends Theme {
    /** The current theme (short name I). */
    public static final Current I = new Current();

    /** The current theme's state. */
    public static class Current {
        /** Whether the current theme is dark: its window background is dark. */
        public boolean q() {
            return org.telegram.messenger.AndroidUtilities.B(getColor(key_windowBackgroundWhite, null)) < 0.5f;
        }
    }

    /** A ripple selector of a colour (kind and mask colour choose its shape; a plain ripple here). */
    public static org.telegram.ui.Cells.a0_2 h0(int color, int kind, int maskColor) {
        return new org.telegram.ui.Cells.a0_2(color, null);
    }

    /** Action bar colour keys under their short names: the item icons (z8) and the title (y8). */
    public static final int z8 = 7502;
    public static final int y8 = 7503;
    static {
        colors.put(z8, 0xFF222222);
        colors.put(y8, 0xFF222222);
    }
}
