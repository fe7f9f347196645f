// Stand-in for a relocated library's wrapper around a task listener.
package listeners;

public class ListenerWrapper {
    public final Object listener;

    public ListenerWrapper(Object listener) {
        this.listener = listener;
    }
}
