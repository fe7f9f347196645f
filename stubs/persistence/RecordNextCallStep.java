// Stand-in for a relocated copy of the transport library's step that records when a backend may next be called.
package persistence;

import android.database.sqlite.SQLiteDatabase;
import guard.GuardedBlock;

public final class RecordNextCallStep implements GuardedBlock {
    public final long nextCallMs;
    public final transport.Builder context;

    public RecordNextCallStep(long nextCallMs, transport.Builder context) {
        this.nextCallMs = nextCallMs;
        this.context = context;
    }

    @Override
    public Object apply(Object database) {
        SQLiteDatabase db = (SQLiteDatabase) database;
        db.execSQL("CREATE TABLE IF NOT EXISTS next_call (backend_name TEXT, priority INTEGER, next_request_ms INTEGER, PRIMARY KEY (backend_name, priority))");
        db.execSQL("INSERT OR REPLACE INTO next_call (backend_name, priority, next_request_ms) VALUES (?, ?, ?)",
                new Object[]{context.backendName, context.priority, nextCallMs});
        return null;
    }
}
