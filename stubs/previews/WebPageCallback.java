// Stand-in for the base messenger's callback of a link preview: the page, or null when there is none.
package previews;

import org.telegram.tgnet.TLRPC;

public interface WebPageCallback {
    void a(TLRPC.WebPage page);
}
