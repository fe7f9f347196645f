package app.text;

/** The editor sheet's result for its panel: the edited item becomes the panel's current one. */
public class EditorCallback {
    public final EditorPanel panel;
    public final int kind;

    public EditorCallback(EditorPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    public void onResult(Object item) {
        panel.currentItem = item;
    }
}
