// Stand-in for a relocated copy of the transport library's SQLite event store; the in-memory app.events.EventStore, run block by block.
package persistence;

import android.database.sqlite.SQLiteDatabase;
import guard.GuardedBlock;

public class SqlEventStore extends app.events.EventStore implements EventStore {
    /** Runs the block on the database in one transaction and returns its result. */
    public Object inTransaction(GuardedBlock block) {
        SQLiteDatabase database = database();
        database.beginTransaction();
        try {
            Object result = block.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
