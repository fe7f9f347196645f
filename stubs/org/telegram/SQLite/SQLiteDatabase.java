// Stand-in for the base messenger's SQLite wrapper, on Android's own SQLite.
package org.telegram.SQLite;

public class SQLiteDatabase {
    private android.database.sqlite.SQLiteDatabase db;
    private java.util.function.Supplier<android.database.sqlite.SQLiteDatabase> opener;

    public SQLiteDatabase(String path) {
        db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, null);
    }

    /** Wraps a database opened on first use. */
    public SQLiteDatabase(java.util.function.Supplier<android.database.sqlite.SQLiteDatabase> opener) {
        this.opener = opener;
    }

    public synchronized android.database.sqlite.SQLiteDatabase getDatabase() {
        if (db == null && opener != null) {
            db = opener.get();
        }
        return db;
    }

    /** A statement to bind and run; its values are bound with the bind methods (1-based). */
    public SQLitePreparedStatement executeFast(String sql) {
        return new SQLitePreparedStatement(getDatabase(), sql);
    }

    /** Runs a query; the arguments are bound to its ? places in order. */
    public SQLiteCursor queryFinalized(String sql, Object... args) {
        String[] values = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = args[i] == null ? null : String.valueOf(args[i]);
        }
        return new SQLiteCursor(getDatabase().rawQuery(sql, values));
    }

    public void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public void commitTransaction() {
        getDatabase().setTransactionSuccessful();
        getDatabase().endTransaction();
    }

    public void close() {
        getDatabase().close();
    }

    /** Wraps a database that is already open. */
    public SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }
}
