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

    // The QR screen's picker sheet: a tab strip over a grid of backdrops.

    /** The screen the sheet picks for, and who is told of the picks. */
    public Object fragment;
    public Object pickerCallback;
    /** A layout deferred while the sheet was hidden. */
    public boolean layoutPending;
    private TabsView tabs;
    private BackdropGrid grid;

    public SharePanel(Object fragment, Context context, int currentAccount, Object pickerCallback) {
        this(context);
        this.fragment = fragment;
        this.currentAccount = currentAccount;
        this.pickerCallback = pickerCallback;
        grid = new BackdropGrid(context);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tabs = new TabsView(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, org.telegram.messenger.AndroidUtilities.dp(40)));
    }

    public TabsView getTabs() {
        return tabs;
    }

    public BackdropGrid getGrid() {
        return grid;
    }

    public void setHeaderColor(int color) {
        if (tabs != null) {
            tabs.setBackgroundColor(color);
        }
    }

    /** Lays the sheet out again. */
    public void refresh() {
        requestLayout();
        invalidate();
    }
}
