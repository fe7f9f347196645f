// Stand-in for the base messenger's panel over a list under a relocated package: it follows the list's scroll.
package screens;

public class ScrollPanel {
    public int scrolls;

    public static void onListScrolled(ScrollPanel panel) {
        panel.scrolls++;
    }
}
