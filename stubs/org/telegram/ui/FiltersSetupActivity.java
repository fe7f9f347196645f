// Stand-in for the base messenger's chat folder settings screen (FiltersSetupActivity): the account's folders, and the rows the app added there that create, update and remove the admin-chat folders.
package org.telegram.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashSet;

import app.autopost.AutoFolders;
import app.autopost.RequestResult;

import org.telegram.messenger.FolderFilter;
import org.telegram.messenger.MessagesController;

public class FiltersSetupActivity extends ui.widgets.IndexedFragment {
    private LinearLayout list;
    /** What the last folder run reported. */
    private String status;

    @Override
    public View createView(Context context) {
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        fragmentView = list;
        // The screen follows the folder runs: it is filled again whenever one starts or ends.
        AutoFolders.INSTANCE.setPendingJob(new ui.widgets.PendingJob(() -> {
            fill();
            return kotlin.Unit.INSTANCE;
        }));
        fill();
        return list;
    }

    private void fill() {
        Context context = list.getContext();
        list.removeAllViews();
        for (FolderFilter filter : MessagesController.getInstance(currentAccount).dialogFilters) {
            TextView row = new TextView(context);
            row.setText(filter.name);
            list.addView(row);
        }
        row(context, "Create admin folders", () -> AutoFolders.INSTANCE.createFolders(this, currentAccount, this::done));
        row(context, "Update admin folders", () -> AutoFolders.INSTANCE.autoUpdate(currentAccount));
        row(context, "Remove admin folders", () -> {
            AutoFolders.INSTANCE.beginLoad(currentAccount);
            AutoFolders.INSTANCE.removeFolders(new kotlin.collections.ArrayDeque<>(AutoFolders.INSTANCE.getTrackedIds(currentAccount)),
                new LinkedHashSet<>(), currentAccount, () -> {
                    fill();
                    return kotlin.Unit.INSTANCE;
                }, this);
        });
        if (status != null) {
            TextView note = new TextView(context);
            note.setText(status);
            list.addView(note);
        }
    }

    @Override
    public void onFragmentDestroy() {
        AutoFolders.INSTANCE.setPendingJob(null);
        super.onFragmentDestroy();
    }

    private void row(Context context, String label, Runnable action) {
        TextView row = new TextView(context);
        row.setText(label);
        row.setOnClickListener(v -> action.run());
        list.addView(row);
    }

    /** The run's error, else the folders cut to the chat limit, else that it is done. */
    private kotlin.Unit done(RequestResult result) {
        StringBuilder text = new StringBuilder(result.error != null ? result.error : "");
        result.truncated.forEach((title, limit) -> text.append(text.length() > 0 ? "\n" : "").append(title).append(": ").append(limit));
        status = text.length() > 0 ? text.toString() : "Done";
        fill();
        return kotlin.Unit.INSTANCE;
    }
}
