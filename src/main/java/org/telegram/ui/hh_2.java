// The app's own message-archive writer under the short name its callers use: writes one record of the archive (its SQL and its duplicate rule).
package org.telegram.ui;

import app.archive.MessageArchive;

import org.telegram.SQLite.SQLiteDatabase;
import org.telegram.SQLite.SQLitePreparedStatement;
import org.telegram.tgnet.SerializedData;
import org.telegram.tgnet.TLRPC;

public class hh_2 implements Runnable {
    private final int kind;
    private final int account;
    private final long dialogId;
    private final TLRPC.Message message;
    private final String text;
    private final int savedAt;
    private final int deletedBy;
    private final String extra;

    public hh_2(int kind, int account, long dialogId, TLRPC.Message message, String text, int savedAt, int deletedBy, String extra) {
        this.kind = kind;
        this.account = account;
        this.dialogId = dialogId;
        this.message = message;
        this.text = text;
        this.savedAt = savedAt;
        this.deletedBy = deletedBy;
        this.extra = extra;
    }

    @Override
    public void run() {
        SQLiteDatabase database = MessageArchive.INSTANCE.openDatabase();
        if (database == null) {
            return;
        }
        // A content record whose text is already the newest archived text of the message is not written again.
        if (kind == 1 && MessageArchive.INSTANCE.hasSameText(database, account, dialogId, message.id, text)) {
            return;
        }
        SerializedData data = new SerializedData();
        // The message itself, in the form TLRPC.Message.TLdeserialize reads back (the archive's kind-2 loader).
        message.serializeToStream(data);
        SQLitePreparedStatement state = database.executeFast("INSERT INTO messages (kind, account, dialog_id, message_id, date, saved_at, deleted_by, text, media_path, extra, data) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        state.bindInteger(1, kind);
        state.bindInteger(2, account);
        state.bindLong(3, dialogId);
        state.bindInteger(4, message.id);
        state.bindInteger(5, message.date);
        state.bindInteger(6, savedAt);
        state.bindInteger(7, deletedBy);
        state.bindString(8, text);
        if (message.attachPath == null) {
            state.bindNull(9);
        } else {
            state.bindString(9, message.attachPath);
        }
        if (extra == null) {
            state.bindNull(10);
        } else {
            state.bindString(10, extra);
        }
        state.bindByteArray(11, data.toByteArray());
        state.stepThis().dispose();
        MessageArchive.INSTANCE.trimMediaCache(database);
    }
}
