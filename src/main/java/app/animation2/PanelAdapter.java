package app.animation2;

/** The rows of a panel's popup. */
public class PanelAdapter {
    public final ContentPanel panel;

    public PanelAdapter(ContentPanel panel) {
        this.panel = panel;
    }
}
