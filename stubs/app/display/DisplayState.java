// Stand-in for the base messenger's display settings: whether the glass overlay effect is on.
package app.display;

public final class DisplayState {
    private static final DisplayState INSTANCE = new DisplayState();

    public boolean enabled;

    public static DisplayState getInstance() {
        return INSTANCE;
    }
}
