package app.text;

/** What holds an input panel. */
public class InputPanelHost {
    public final InputPanel panel;

    public InputPanelHost(InputPanel panel) {
        this.panel = panel;
    }
}
