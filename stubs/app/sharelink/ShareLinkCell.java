// Stand-in for the base messenger's emoji cell of the QR screen picker: the emoji document it shows.
package app.sharelink;

import android.content.Context;
import android.widget.FrameLayout;
import org.telegram.tgnet.TLRPC;

public class ShareLinkCell extends FrameLayout {
    public TLRPC.Document document;

    public ShareLinkCell(Context context) {
        super(context);
    }
}
