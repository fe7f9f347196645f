// Stand-in for an obfuscated base messenger list screen: its refresh (f), item count (b), busy flag (H), pager (h) and bottom panel (O.c).
package org.telegram.ui;

public class is {
    /** Whether the screen is busy (no panel change then). */
    public boolean H;
    public final Pager h = new Pager();
    public final Holder O = new Holder();
    public int itemCount;
    public int refreshCount;

    public static class Pager {
        public boolean scrolling;

        public boolean e() {
            return scrolling;
        }
    }

    public static class Holder {
        public final Panel c = new Panel();
    }

    /** The bottom panel; e(show, animated) shows or hides it. */
    public static class Panel {
        public boolean shown = true;

        public void e(boolean show, boolean animated) {
            shown = show;
        }
    }

    public void f() {
        refreshCount++;
    }

    public int b() {
        return itemCount;
    }
}
