// Stand-in for the base messenger's sheet opened over a list: whether it ended confirmed.
package ok;

import android.app.Dialog;
import android.content.Context;

public class SettingsPage extends Dialog {
    /** Set when the sheet is closed by confirming. */
    public boolean Q0;

    /** What the sheet is about; count is how many items it has. */
    public final Info info = new Info();

    public static class Info {
        public long count;
    }

    public SettingsPage(Context context) {
        super(context);
    }

    // As the own profile's QR sheet: a QR view, a collectibles row and the sheet's list.

    /** Whether the sheet shows the collectibles instead of the profile link. */
    public boolean collectiblesMode;
    public android.view.View qrView;
    public android.view.View collectiblesRow;
    public android.widget.TextView collectiblesText;
    public org.telegram.ui.Components.bk0 recyclerListView;
    public int currentAccount;
    public long userId;

    public SettingsPage(Context context, int currentAccount, long userId, Object unused, Object unused2) {
        this(context);
        this.currentAccount = currentAccount;
        this.userId = userId;
        android.widget.LinearLayout column = new android.widget.LinearLayout(context);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.widget.FrameLayout qrFrame = new android.widget.FrameLayout(context);
        qrView = new android.view.View(context);
        qrFrame.addView(qrView, new android.widget.FrameLayout.LayoutParams(-1, -1));
        column.addView(qrFrame, new android.widget.LinearLayout.LayoutParams(-1, org.telegram.messenger.AndroidUtilities.dp(250)));
        collectiblesText = new android.widget.TextView(context);
        android.widget.FrameLayout row = new android.widget.FrameLayout(context);
        row.addView(collectiblesText);
        collectiblesRow = row;
        column.addView(row);
        recyclerListView = new org.telegram.ui.Components.bk0(context, null);
        column.addView(recyclerListView);
        setContentView(column);
    }

    /** The settings the sheet shows. */
    public Object data;

    public void bindData(Object data) {
        this.data = data;
    }
}
