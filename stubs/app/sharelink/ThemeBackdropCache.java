// Stand-in for the base messenger's QR screen backdrop cache: one per account, the last answer and the callbacks waiting for it.
package app.sharelink;

import java.util.ArrayList;

import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.TLRPC;

public class ThemeBackdropCache {
    public static final ThemeBackdropCache[] instances = new ThemeBackdropCache[UserConfig.MAX_ACCOUNT_COUNT];

    public final int account;
    /** The last answer, or null before the first. */
    public TLRPC.TL_shareThemeBackdrops response;
    public boolean loaded;
    /** Whether a request is in flight. */
    public boolean loading;
    /** Run once the answer is in. */
    public final ArrayList<Runnable> pendingCallbacks = new ArrayList<>();

    public ThemeBackdropCache(int account) {
        this.account = account;
    }
}
