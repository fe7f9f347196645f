// Stand-in for the base messenger's share tabs under its short name: the screen that hosts them.
package org.telegram.ui.Components;

public class ju {
    public Host W2 = new Host();

    public static class Host {
        /** The fragment the tabs were opened from. */
        public Object m1;
    }
}
