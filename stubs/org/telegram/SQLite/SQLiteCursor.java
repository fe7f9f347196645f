// Stand-in for the base messenger's SQLite cursor, on Android's Cursor.
package org.telegram.SQLite;

import android.database.Cursor;

public class SQLiteCursor {
    private final Cursor cursor;

    SQLiteCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    public boolean next() {
        return cursor.moveToNext();
    }

    public int intValue(int column) {
        return cursor.getInt(column);
    }

    public long longValue(int column) {
        return cursor.getLong(column);
    }

    public String stringValue(int column) {
        return cursor.getString(column);
    }

    public byte[] byteArrayValue(int column) {
        return cursor.getBlob(column);
    }

    /** The blob in the column as a TL byte stream, null when empty. */
    public org.telegram.tgnet.NativeByteBuffer byteBufferValue(int column) {
        byte[] data = cursor.getBlob(column);
        return data == null ? null : new org.telegram.tgnet.NativeByteBuffer(data);
    }

    public boolean isNull(int column) {
        return cursor.isNull(column);
    }

    public void dispose() {
        cursor.close();
    }
}
