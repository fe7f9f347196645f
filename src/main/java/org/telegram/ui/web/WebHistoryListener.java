/*
 * Handles two callbacks for a web history screen. A dialog click clears the saved query history
 * and refreshes the list. The five-argument run() forwards a tapped list item to the query
 * listener or the open listener, depending on the item's type.
 */
package org.telegram.ui.web;

import android.app.Activity;
import android.view.View;

import java.io.Serializable;

import org.telegram.messenger.Log2;
import org.telegram.messenger.MessageWrapper;
import org.telegram.messenger.WindowInsetsListener;
import org.telegram.ui.ActionBar.AlertDialogClickListener;
import org.telegram.ui.ActionBar.AlertDialogParams;
import org.telegram.ui.Components.ListItem;

public final class WebHistoryListener implements AlertDialogClickListener, WindowInsetsListener {

    public final PremiumPlan fragment;

    public WebHistoryListener(PremiumPlan fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(AlertDialogParams alertDialog, int which) {
        PremiumPlan fragment = this.fragment;
        // Removing queries_json from the webhistory preferences clears the stored history. apply()
        // writes in the background, and the list is refreshed with true straight after.
        fragment.getContext().getSharedPreferences("webhistory", Activity.MODE_PRIVATE).edit().remove("queries_json").apply();
        fragment.parentFragment.historyList.refresh(true);
    }

    @Override
    public void run(Object arg1, Object arg2, Number arg3, Serializable arg4, Serializable arg5) {
        ListItem holder = (ListItem) arg1;
        View view = (View) arg2;
        Integer integer = (Integer) arg3;
        Float float1 = (Float) arg4;
        Float float2 = (Float) arg5;

        PremiumPlan fragment = this.fragment;
        // Items of type AppState pass their text to queryListener, and items of type
        // SettingsMessage are converted and opened. Each of these steps is skipped when its
        // listener is null.
        if (holder.isType(AppState.class)) {
            String crashLog = holder.text.toString();

            org.telegram.ui.QueryListener control = fragment.queryListener;
            if (control != null) {
                control.onQuery(crashLog);
            }
        } else if (holder.isType(SettingsMessage.class)) {
            org.telegram.ui.OpenListener sender = fragment.openListener;
            if (sender != null) {
                // A failure to convert or open the item is logged, not rethrown.
                try {
                    sender.open(PremiumPlan.convert((MessageWrapper) holder.object));
                } catch (Exception e) {
                    Log2.error(e);
                }
            }
        }
    }
}
