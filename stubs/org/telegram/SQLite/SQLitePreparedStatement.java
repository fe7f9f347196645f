// Stand-in for the base messenger's prepared SQLite statement, on Android's SQLiteStatement.
package org.telegram.SQLite;

import android.database.sqlite.SQLiteStatement;

public class SQLitePreparedStatement {
    private final android.database.sqlite.SQLiteDatabase db;
    private final String sql;
    private final SQLiteStatement statement;

    SQLitePreparedStatement(android.database.sqlite.SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
        String verb = sql.trim().toUpperCase(java.util.Locale.US);
        // PRAGMA statements may return rows, which SQLiteStatement cannot run; they go through rawQuery.
        statement = verb.startsWith("PRAGMA") ? null : db.compileStatement(sql);
    }

    public void bindInteger(int index, int value) {
        statement.bindLong(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindByteArray(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    /** Runs the statement once. */
    public SQLitePreparedStatement stepThis() {
        if (statement == null) {
            android.database.Cursor cursor = db.rawQuery(sql, null);
            cursor.moveToFirst();
            cursor.close();
        } else {
            statement.execute();
        }
        return this;
    }

    public int step() {
        stepThis();
        return 0;
    }

    public void dispose() {
        if (statement != null) {
            statement.close();
        }
    }

    /** Clears the bound values so the statement can run again. */
    public void requery() {
        if (statement != null) {
            statement.clearBindings();
        }
    }
}
