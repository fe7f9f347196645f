// Stand-in for the base messenger's QR screen controller: applies the peer's theme and link state to the code view.
package app.sharelink;

import android.util.LongSparseArray;

import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.TLRPC;

public class ShareController implements NotificationCenter.NotificationCenterDelegate {
    private static final LongSparseArray<?>[] cachedThemes = new LongSparseArray<?>[UserConfig.MAX_ACCOUNT_COUNT];

    public final int account;
    public final ChatPresenter view;
    public final ShareInfo info;
    /** The temporary contact link in use, or null. */
    public TLRPC.TL_exportedContactToken contactToken;
    public boolean destroyed;

    public ShareController(int account, ChatPresenter view, ShareInfo info) {
        this.account = account;
        this.view = view;
        this.info = info;
    }

    /** The themes last set per peer for the account (peer id to CachedTheme). */
    public static synchronized LongSparseArray getCachedThemes(int account) {
        if (cachedThemes[account] == null) {
            cachedThemes[account] = new LongSparseArray<CachedTheme>();
        }
        return cachedThemes[account];
    }

    /** Shows the theme on the code view and remembers it for the peer. */
    @SuppressWarnings("unchecked")
    public void applyTheme(TLRPC.ShareTheme theme) {
        ((LongSparseArray<CachedTheme>) getCachedThemes(account)).put(info.peerId, new CachedTheme(theme));
        view.setTheme(theme);
    }

    /** Shows the link the screen was opened with. */
    public void loadDefaults() {
        view.setLink(info.link, info.title);
    }

    /** Shows the current link again. */
    public void refreshLinks() {
        view.setLink(contactToken != null ? contactToken.url : info.link, info.title);
    }

    /** The temporary link has no expiry to show. */
    public void clearExpiry() {
        view.setLinkExpires(0);
    }

    public void startObserving() {
        NotificationCenter.getInstance(account).addObserver(this, NotificationCenter.SHARE_THEME_UPDATED);
    }

    public void destroy() {
        destroyed = true;
        NotificationCenter.getInstance(account).removeObserver(this, NotificationCenter.SHARE_THEME_UPDATED);
    }

    @Override
    public void didReceivedNotification(int id, int account, Object... args) {
        if (id == NotificationCenter.SHARE_THEME_UPDATED && !destroyed && args.length > 1 && args[0] instanceof Long
                && (Long) args[0] == info.peerId && args[1] instanceof TLRPC.ShareTheme) {
            applyTheme((TLRPC.ShareTheme) args[1]);
        }
    }
}
