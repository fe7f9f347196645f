/*
 * A single-method callback whose dispatch() takes no arguments and returns nothing.
 */
package app.worker;

public interface Dispatcher {
    void dispatch();
}
