// Stand-in for the base messenger's MessagesStorage: the account's local cache on Android SQLite (users, chats and full user info).
package org.telegram.messenger;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.telegram.tgnet.TLRPC;

import java.util.HashMap;
import java.util.List;

public class MessagesStorage {
    private static final MessagesStorage[] instances = new MessagesStorage[UserConfig.MAX_ACCOUNT_COUNT];

    public final int currentAccount;
    private SQLiteDatabase androidDatabase;
    /** The account's database through the SQLite wrapper, opened on first use. */
    public final org.telegram.SQLite.SQLiteDatabase database = new org.telegram.SQLite.SQLiteDatabase(this::openDatabase);
    /** Values kept in memory for this account by the code that reads them back (see getCachedMap). */
    private final HashMap cachedMap = new HashMap();

    protected MessagesStorage(int account) {
        currentAccount = account;
    }

    public static synchronized MessagesStorage getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new ps(account);
        }
        return instances[account];
    }

    /** The account's database, opened and set up on first use. */
    public synchronized SQLiteDatabase openDatabase() {
        if (androidDatabase == null) {
            androidDatabase = ApplicationLoader.applicationContext.openOrCreateDatabase("cache" + currentAccount + ".db", 0, null);
            androidDatabase.execSQL("CREATE TABLE IF NOT EXISTS users(uid INTEGER PRIMARY KEY, first_name TEXT, last_name TEXT, username TEXT)");
            androidDatabase.execSQL("CREATE TABLE IF NOT EXISTS chats(uid INTEGER PRIMARY KEY, title TEXT)");
            androidDatabase.execSQL("CREATE TABLE IF NOT EXISTS user_info(uid INTEGER PRIMARY KEY, about TEXT)");
            androidDatabase.execSQL("CREATE TABLE IF NOT EXISTS business_replies(topic_id INTEGER PRIMARY KEY, name TEXT, order_value INTEGER, count INTEGER)");
            androidDatabase.execSQL("CREATE TABLE IF NOT EXISTS hashtag_recent_v2(id TEXT PRIMARY KEY, date INTEGER)");
            androidDatabase.execSQL("CREATE TABLE IF NOT EXISTS search_recent(did INTEGER PRIMARY KEY, date INTEGER)");
        }
        return androidDatabase;
    }

    /** Stores the users and chats (either list may be null), replacing rows with the same id. */
    public void putUsersAndChats(List users, List chats, boolean withTransaction, boolean useQueue) {
        SQLiteDatabase db = openDatabase();
        db.beginTransaction();
        try {
            if (users != null) {
                for (Object o : users) {
                    TLRPC.User user = (TLRPC.User) o;
                    if (user == null) {
                        continue;
                    }
                    ContentValues values = new ContentValues();
                    values.put("uid", user.id);
                    values.put("first_name", user.first_name);
                    values.put("last_name", user.last_name);
                    values.put("username", user.username);
                    db.insertWithOnConflict("users", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
            if (chats != null) {
                for (Object o : chats) {
                    TLRPC.Chat chat = (TLRPC.Chat) o;
                    if (chat == null) {
                        continue;
                    }
                    ContentValues values = new ContentValues();
                    values.put("uid", chat.id);
                    values.put("title", chat.title);
                    db.insertWithOnConflict("chats", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Stores the user's full info; with ifExist only a row already stored is replaced. */
    public void updateUserInfo(TLRPC.UserFull info, boolean ifExist) {
        if (info == null) {
            return;
        }
        SQLiteDatabase db = openDatabase();
        ContentValues values = new ContentValues();
        values.put("uid", info.id);
        values.put("about", info.about);
        if (ifExist) {
            db.update("user_info", values, "uid = ?", new String[]{String.valueOf(info.id)});
        } else {
            db.insertWithOnConflict("user_info", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    public HashMap getCachedMap() {
        return cachedMap;
    }

    /** The account's database through the SQLite wrapper (null while the application has no context). */
    public org.telegram.SQLite.SQLiteDatabase b;

    {
        if (ApplicationLoader.applicationContext != null) {
            b = new org.telegram.SQLite.SQLiteDatabase(openDatabase());
            b.getDatabase().execSQL("CREATE TABLE IF NOT EXISTS stories(dialog_id INTEGER, data BLOB)");
        }
    }

    /** Logs a storage failure. */
    public void o(Throwable e) {
        FileLog.e(e);
    }

    /** Stores the messages of a dialog (id, dialog, date, text), replacing rows with the same id. */
    public void putMessages(int loadType, int mode, int account, long dialogId, long mergeDialogId, TLRPC.messages_Messages messages, boolean withTransaction) {
        SQLiteDatabase db = openDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS messages(mid INTEGER, uid INTEGER, date INTEGER, text TEXT, PRIMARY KEY(mid, uid))");
        db.beginTransaction();
        try {
            for (TLRPC.Message message : messages.messages) {
                ContentValues values = new ContentValues();
                values.put("mid", message.id);
                values.put("uid", dialogId);
                values.put("date", message.date);
                values.put("text", message.message);
                db.insertWithOnConflict("messages", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The queue the storage's writes run on. */
    public final DispatchQueue queue = new DispatchQueue("storageQueue");
}
