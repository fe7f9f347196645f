/*
 * A single-method callback whose load() takes no arguments and returns nothing.
 */
package app.ui3;

public interface DocumentLoader {
    void load();
}
