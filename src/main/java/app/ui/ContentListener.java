package app.ui;

/**
 * Told whenever the content of a page being edited changes.
 */
public interface ContentListener {
    void onContentChanged();
}
