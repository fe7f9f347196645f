// Stand-in for the base messenger's QR screen tab strip container: a plain frame that the list's scroll moves.
package app.sharelink;

import android.content.Context;
import android.widget.FrameLayout;

public class ShareLinkContainer extends FrameLayout {
    public ShareLinkContainer(Context context) {
        super(context);
    }
}
