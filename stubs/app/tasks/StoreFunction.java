// Stand-in for a relocated copy of the transport library's store function; kind 4 reads every event context of the store.
package app.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import app.transport.EventContext;

public class StoreFunction {
    public final int kind;

    public StoreFunction(int kind) {
        this.kind = kind;
    }

    public Object apply(SQLiteDatabase database) {
        ArrayList<EventContext> contexts = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT backend_name, priority, extras FROM transport_contexts", new String[0])) {
            while (cursor.moveToNext()) {
                contexts.add(new EventContext(cursor.getString(0), cursor.getInt(1), cursor.getBlob(2)));
            }
        }
        return contexts;
    }
}
