// Stand-in for the base messenger's QR code view: the picked emoji, their holders and a hint line.
package app.sharelink;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import org.telegram.ui.Components.StickerHolder;

public class ChatPresenter extends FrameLayout {
    public final int currentAccount;
    public final HashMap<String, StickerHolder> emojiHolders = new HashMap<>();
    public final ArrayList<String> selectedEmojis = new ArrayList<>();
    private final TextView hint;

    public ChatPresenter(Context context, int currentAccount) {
        super(context);
        this.currentAccount = currentAccount;
        hint = new TextView(context);
        hint.setVisibility(GONE);
        addView(hint);
    }

    /** The picked emoji changed. */
    public void notifyChanged() {
        invalidate();
    }

    public void updateState() {
        requestLayout();
    }

    public void showHint(int type, CharSequence title, CharSequence text) {
        hint.setText(title + "\n" + text);
        hint.setVisibility(VISIBLE);
    }
}
