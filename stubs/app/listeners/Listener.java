// Stand-in for a relocated copy of the transport library's event store function: a step run on its database.
package app.listeners;

public interface Listener {
    Object apply(Object value);
}
