// Stand-in for a relocated copy of the transport library's SQLite store function: one block run on the database.
package guard;

public interface GuardedBlock {
    Object apply(Object database);
}
