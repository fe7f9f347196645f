package app.ui;

/**
 * Told by how many pixels the page editor's list scrolled.
 */
public interface ScrollDeltaHandler {
    void onScrolledBy(int dy);
}
