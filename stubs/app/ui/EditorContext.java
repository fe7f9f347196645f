// Stand-in for the base messenger's page editor context: the view a selection is made in.
package app.ui;

public class EditorContext {
    public Object selectionTarget;

    public Object getSelectionTarget() {
        return selectionTarget;
    }
}
