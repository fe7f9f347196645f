// Stand-in for the base messenger's user/chat row cell under its short name: a name line over a status line.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.Theme;

public class e6_2 extends LinearLayout {
    public final TextView nameView;
    public final TextView statusView;
    /** The user or chat shown. */
    public Object object;

    public e6_2(Context context, Theme resourcesProvider) {
        super(context);
        setOrientation(VERTICAL);
        int pad = AndroidUtilities.dp(16);
        setPadding(pad, AndroidUtilities.dp(8), pad, AndroidUtilities.dp(8));
        nameView = new TextView(context);
        nameView.setTextSize(16);
        addView(nameView);
        statusView = new TextView(context);
        statusView.setTextSize(13);
        addView(statusView);
    }

    /** Shows the user or chat: the given name (or the chat title when name is null) and the status line. */
    public void x(Object object, CharSequence name, CharSequence title, CharSequence status, boolean checked, boolean divider) {
        this.object = object;
        nameView.setText(name != null ? name : title);
        statusView.setText(status);
    }
}
