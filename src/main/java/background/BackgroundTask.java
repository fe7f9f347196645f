package background;

import java.util.ArrayList;

import org.telegram.SQLite.SQLiteCursor;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.Log2;
import org.telegram.messenger.MessagesStorage;

import search.HashtagSearchLoader;

/**
 * Background work of a search, run on the search queue; kind picks the work. Kind 11: the stored
 * recent hashtags that start with the query (restricted emojis left out), newest first, handed back
 * to the loader on the UI thread under the request id.
 */
public class BackgroundTask implements Runnable {
    public final int reqId;
    public final int currentAccount;
    public final int kind;
    public final Object target;
    public final Object query;
    public final Object extra;

    public BackgroundTask(int reqId, int currentAccount, int kind, Object target, Object query, Object extra) {
        this.reqId = reqId;
        this.currentAccount = currentAccount;
        this.kind = kind;
        this.target = target;
        this.query = query;
        this.extra = extra;
    }

    @Override
    public void run() {
        if (kind != 11) {
            return;
        }
        HashtagSearchLoader loader = (HashtagSearchLoader) target;
        String q = query == null ? "" : ((String) query).toLowerCase();
        ArrayList<?> restricted = (ArrayList<?>) extra;
        ArrayList<String> found = new ArrayList<>();
        SQLiteCursor cursor = null;
        try {
            cursor = MessagesStorage.getInstance(currentAccount).database
                .queryFinalized("SELECT id FROM hashtag_recent_v2 ORDER BY date DESC");
            while (cursor.next()) {
                String tag = cursor.stringValue(0);
                if (tag == null || !tag.toLowerCase().startsWith(q) || (restricted != null && restricted.contains(tag))) {
                    continue;
                }
                found.add(tag);
            }
            cursor.dispose();
        } catch (Exception e) {
            Log2.error(e);
            if (cursor != null) cursor.dispose();
        }
        AndroidUtilities.runOnUIThread(() -> loader.onResults(reqId, found));
    }
}
