// Stand-in for a relocated copy of the transport library's cursor function; kind 7 reads the dropped-event counts (log_source, reason, count) into client metrics.
package app.ui;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.metrics.ClientMetrics;

public class CaseFunction {
    public final Object store;
    public final Map<Object, Object> map;
    public final Object holder;
    public final int kind;

    public CaseFunction(Object store, Map<Object, Object> map, Object holder, int kind) {
        this.store = store;
        this.map = map;
        this.holder = holder;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            List<Object> counts = (List<Object>) map.get(source);
            if (counts == null) {
                counts = new ArrayList<>();
                map.put(source, counts);
            }
            counts.add(new ClientMetrics.Dropped(cursor.getInt(1), cursor.getLong(2)));
        }
        return new ClientMetrics(holder, map);
    }
}
