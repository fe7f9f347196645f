// Stand-in for the base messenger's SQLite wrapper, on Android's own SQLite.
package org.telegram.SQLite;

public class SQLiteDatabase {
    private final android.database.sqlite.SQLiteDatabase db;

    public SQLiteDatabase(String path) {
        db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, null);
    }

    public android.database.sqlite.SQLiteDatabase getDatabase() {
        return db;
    }

    /** A statement to bind and run; its values are bound with the bind methods (1-based). */
    public SQLitePreparedStatement executeFast(String sql) {
        return new SQLitePreparedStatement(db, sql);
    }

    /** Runs a query; the arguments are bound to its ? places in order. */
    public SQLiteCursor queryFinalized(String sql, Object... args) {
        String[] values = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = args[i] == null ? null : String.valueOf(args[i]);
        }
        return new SQLiteCursor(db.rawQuery(sql, values));
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void commitTransaction() {
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void close() {
        db.close();
    }

    /** Wraps a database that is already open. */
    public SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }
}
