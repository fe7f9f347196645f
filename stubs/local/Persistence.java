// Stand-in for Firestore's SQLite persistence, on an in-memory Android SQLite database.
package local;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import auth.User;
import indexing.IndexMeta;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import serialization.Serializer;
import store.Query;

public class Persistence {
    /** One SQL statement with its arguments. */
    public final class Statement {
        private final String sql;
        private Object[] args = new Object[0];

        Statement(String sql) {
            this.sql = sql;
        }

        public Statement binding(Object... args) {
            this.args = args;
            return this;
        }

        public Cursor executeQuery() {
            // Each argument is bound here as the text from String.valueOf, so a number or byte
            // array is matched as a string and null becomes the text "null". Firestore's SQLite
            // query binds each argument by its type: null, string, long, double or blob.
            String[] strings = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                strings[i] = String.valueOf(args[i]);
            }
            return database.rawQuery(sql, strings);
        }

        /** Hands each row to the callback. */
        public int forEach(RowCallback callback) {
            int rows = 0;
            try (Cursor cursor = executeQuery()) {
                while (cursor.moveToNext()) {
                    callback.accept(cursor);
                    rows++;
                }
            }
            return rows;
        }
    }

    public final SQLiteDatabase database;
    public final Serializer serializer = new Serializer();
    private final Map<User, CheckpointMeta> checkpoints = new HashMap<>();
    private final Map<User, IndexMeta> indexMetas = new HashMap<>();
    private final Map<User, Query> queues = new HashMap<>();

    public Persistence() {
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE IF NOT EXISTS data_migrations (migration_name TEXT PRIMARY KEY)");
        database.execSQL("CREATE TABLE IF NOT EXISTS mutation_queues (uid TEXT PRIMARY KEY, last_acknowledged_batch_id INTEGER, last_stream_token BLOB)");
    }

    public Statement query(String sql) {
        return new Statement(sql);
    }

    public void execute(String sql, Object... args) {
        database.execSQL(sql, args);
    }

    public void runTask(String name, Runnable task) {
        // Only a plain transaction. Firestore's SQLitePersistence also tells its reference
        // delegate when the transaction starts and when it commits.
        database.beginTransaction();
        try {
            task.run();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public Object runWithResult(String name, Callable<?> task) {
        database.beginTransaction();
        try {
            Object result = task.call();
            database.setTransactionSuccessful();
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            database.endTransaction();
        }
    }

    public synchronized CheckpointMeta getCheckpoint(User user) {
        CheckpointMeta meta = checkpoints.get(user);
        if (meta == null) {
            meta = new CheckpointMeta();
            checkpoints.put(user, meta);
        }
        return meta;
    }

    public synchronized IndexMeta getIndexMeta(User user) {
        IndexMeta meta = indexMetas.get(user);
        if (meta == null) {
            meta = new IndexMeta();
            indexMetas.put(user, meta);
        }
        return meta;
    }

    /** The user's mutation queue. */
    public synchronized Query createQuery(User user, CheckpointMeta checkpoint) {
        Query queue = queues.get(user);
        if (queue == null) {
            queue = new Query();
            queues.put(user, queue);
        }
        return queue;
    }

    /** The reference delegate: told of each document reference dropped, so the garbage collector may take the document. */
    public static class ReferenceDelegate {
        public final java.util.List<Object> removed = new java.util.ArrayList<>();

        public void removeReference(Object key) {
            removed.add(key);
        }
    }

    private final ReferenceDelegate referenceDelegate = new ReferenceDelegate();

    public ReferenceDelegate getReferenceDelegate() {
        return referenceDelegate;
    }
}
