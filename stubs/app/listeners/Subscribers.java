// Stand-in for a relocated media library's listener event: the call made on each listener.
package app.listeners;

public interface Subscribers {
    void invoke(Object listener);
}
