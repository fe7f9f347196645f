// Stand-in for the base messenger's observer of a link preview still being built: when notification 59
// brings the page with the awaited id, the observer removes itself and hands the page on.
package previews;

import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.bt;
import org.telegram.tgnet.TLRPC;

public class PendingWebPageObserver implements bt {
    public static final int WEB_PAGE_UPDATED = 59;

    public final long pageId;
    public final bt[] holder;
    public final int account;
    public final WebPageCallback callback;

    public PendingWebPageObserver(long pageId, bt[] holder, int account, WebPageCallback callback) {
        this.pageId = pageId;
        this.holder = holder;
        this.account = account;
        this.callback = callback;
    }

    @Override
    public void didReceivedNotification(int id, int account, Object... args) {
        if (id != WEB_PAGE_UPDATED || args.length == 0 || !(args[0] instanceof TLRPC.WebPage)) {
            return;
        }
        TLRPC.WebPage page = (TLRPC.WebPage) args[0];
        if (page.id != pageId) {
            return;
        }
        NotificationCenter.getInstance(this.account).removeObserver(this, WEB_PAGE_UPDATED);
        holder[0] = null;
        callback.a(page instanceof TLRPC.TL_webPage ? page : null);
    }
}
