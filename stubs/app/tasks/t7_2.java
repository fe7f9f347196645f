// Stand-in for the base messenger's "not enough stars" sheet: says how many stars a purchase needs and offers to buy them.
package app.tasks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.ui.ActionBar.Theme;

public class t7_2 extends Dialog {
    /** The sheet's rows (title, message). */
    public final View[] a;
    public final long starsNeeded;
    public final long dialogId;
    /** Run once the stars were bought (never, in this host: nothing can be bought). */
    public final Runnable whenPurchased;

    public t7_2(Context context, Theme resourcesProvider, long starsNeeded, int type, String purpose, Runnable whenPurchased, long dialogId) {
        super(context);
        this.starsNeeded = starsNeeded;
        this.dialogId = dialogId;
        this.whenPurchased = whenPurchased;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(starsNeeded + " \u2B50");
        TextView message = new TextView(context);
        message.setText(purpose == null ? "" : purpose);
        layout.addView(title);
        layout.addView(message);
        a = new View[]{title, message};
        setContentView(layout);
    }
}
