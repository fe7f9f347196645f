package app.ui;

/**
 * Takes the text of an edit field when the user finishes it with the keyboard's next action.
 */
public interface EditorController {
    void submit(EditTextField field);
}
