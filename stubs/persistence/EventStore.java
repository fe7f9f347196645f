// Stand-in for a relocated copy of the transport library's event store interface.
package persistence;

public interface EventStore {
}
