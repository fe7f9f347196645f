package app.ui;

/**
 * What a cell of the page editor reports to: the page host it sits in.
 */
public interface PageListener {
}
