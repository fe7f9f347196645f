// Stand-in for the base messenger's sticker cell of the sticker sheet: its sticker holder.
package app.text;

import android.content.Context;
import android.widget.FrameLayout;
import org.telegram.ui.Components.StickerHolder;

public class ShareItemView extends FrameLayout {
    public StickerHolder stickerHolder;

    public ShareItemView(Context context) {
        super(context);
    }
}
