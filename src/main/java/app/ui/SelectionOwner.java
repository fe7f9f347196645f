package app.ui;

/**
 * What the text selection of a page editor cell belongs to.
 */
public interface SelectionOwner {
}
