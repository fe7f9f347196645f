package app.ui;

/**
 * Makes the formatting controller of a page's text field.
 */
public interface EditorCallback {
    org.telegram.ui.Components.u60 d(EditTextField editText);
}
