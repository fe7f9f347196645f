// Stand-in for the base messenger's share sheet under its short name: a dialog that offers the text to other apps.
package org.telegram.ui.Components;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

public class cp0 extends Dialog {
    public final CharSequence text;

    private cp0(Activity activity, CharSequence text) {
        super(activity);
        this.text = text;
        TextView view = new TextView(activity);
        int pad = org.telegram.messenger.AndroidUtilities.dp(24);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString());
            activity.startActivity(Intent.createChooser(intent, null));
            dismiss();
        });
        setContentView(view);
    }

    /** The share sheet for a text (and its link); the other values choose how it looks. */
    public cp0(Activity activity, Object messages, String text, boolean channel, String link, boolean fullscreen, Object resourcesProvider) {
        this(activity, text);
    }

    /** The share sheet for a text (and its link). */
    public static cp0 Q0(Activity activity, Object messages, CharSequence text, boolean channel, String link) {
        return new cp0(activity, text);
    }
}
