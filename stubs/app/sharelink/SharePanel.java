// Stand-in for the base messenger's emoji picker panel of the QR screen: free emoji ids and the recent list.
package app.sharelink;

import android.content.Context;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.HashSet;

public class SharePanel extends FrameLayout {
    public final HashSet<Long> freeEmojiIds = new HashSet<>();
    private final ArrayList<Long> recentEmojiIds = new ArrayList<>();
    public int currentAccount;
    public boolean recentChanged;

    public SharePanel(Context context) {
        super(context);
    }

    public ArrayList<Long> getRecentEmojiIds() {
        return recentEmojiIds;
    }
}
