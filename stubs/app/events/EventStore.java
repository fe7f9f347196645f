// Stand-in for a relocated copy of the transport library's SQLite event store (in memory here): events, dropped-event counts and the last metrics upload time.
package app.events;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.metrics.DropReason;
import app.tasks.StoreFunction;
import app.ui.CaseFunction;

public class EventStore {
    /** The clock the store stamps times with. */
    public interface Clock {
        long now();
    }

    public static class Config {
        /** Events older than this many ms expire. */
        public long maxAgeMs = 7L * 24 * 60 * 60 * 1000;
    }

    public Clock clock = System::currentTimeMillis;
    public final Config config = new Config();
    private SQLiteDatabase db;

    public synchronized SQLiteDatabase database() {
        if (db == null) {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT, timestamp_ms INTEGER, payload BLOB)");
            db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER, PRIMARY KEY (log_source, reason))");
            db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
            db.execSQL("CREATE TABLE transport_contexts (backend_name TEXT, priority INTEGER, extras BLOB)");
            ContentValues state = new ContentValues();
            state.put("last_metrics_upload_ms", clock.now());
            db.insert("global_log_event_state", null, state);
        }
        return db;
    }

    /** Applies the function to the cursor, then closes it. */
    public static Object readCursor(Cursor cursor, CaseFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Adds count to the events of source dropped for reason. */
    public void recordDropped(int count, DropReason reason, String source) {
        SQLiteDatabase database = database();
        String[] args = {String.valueOf(count), source, String.valueOf(reason.ordinal())};
        database.execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)", new Object[]{source, reason.ordinal()});
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?", args);
    }

    /** Runs the function on the database in one transaction and returns its result. */
    public Object runInTransaction(StoreFunction function) {
        SQLiteDatabase database = database();
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
