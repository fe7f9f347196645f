// Stand-in for a relocated base messenger storage write; kind 3 saves a folder (id and name) to the account's database.
package org.telegram.messenger;

import android.database.sqlite.SQLiteDatabase;

public final class StorageTask implements Runnable {
    public final int kind;
    public final MessagesStorage storage;
    public final Object arg;

    public StorageTask(int kind, MessagesStorage storage, Object arg) {
        this.kind = kind;
        this.storage = storage;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 3) {
            FolderFilter filter = (FolderFilter) arg;
            SQLiteDatabase db = storage.openDatabase();
            db.execSQL("CREATE TABLE IF NOT EXISTS dialog_filter (id INTEGER PRIMARY KEY, name TEXT)");
            db.execSQL("REPLACE INTO dialog_filter (id, name) VALUES (?, ?)", new Object[]{filter.id, filter.name});
        }
    }
}
