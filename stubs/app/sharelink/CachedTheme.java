// Stand-in for the base messenger's QR screen theme cache entry: the theme last set for a peer.
package app.sharelink;

import org.telegram.tgnet.TLRPC;

public class CachedTheme {
    public TLRPC.ShareTheme theme;

    public CachedTheme(TLRPC.ShareTheme theme) {
        this.theme = theme;
    }
}
