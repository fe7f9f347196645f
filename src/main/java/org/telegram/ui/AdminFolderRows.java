// The app's own rows on the chat folder settings screen (FiltersSetupActivity): create, update and remove the admin-chat
// folders, and what the last folder run reported; the screen is filled again whenever a run starts or ends.
package org.telegram.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashSet;

import app.autopost.AutoFolders;
import app.autopost.RequestResult;

import ui.widgets.IndexedFragment;

final class AdminFolderRows {
    private final IndexedFragment screen;
    private final Runnable refill;
    /** What the last folder run reported. */
    private String status;

    AdminFolderRows(IndexedFragment screen, Runnable refill) {
        this.screen = screen;
        this.refill = refill;
        AutoFolders.INSTANCE.setPendingJob(new ui.widgets.PendingJob(() -> {
            refill.run();
            return kotlin.Unit.INSTANCE;
        }));
    }

    void addTo(LinearLayout list) {
        int account = screen.getCurrentAccount();
        row(list, "Create admin folders", () -> AutoFolders.INSTANCE.createFolders(screen, account, this::done));
        row(list, "Update admin folders", () -> AutoFolders.INSTANCE.autoUpdate(account));
        row(list, "Remove admin folders", () -> {
            AutoFolders.INSTANCE.beginLoad(account);
            AutoFolders.INSTANCE.removeFolders(new kotlin.collections.ArrayDeque<>(AutoFolders.INSTANCE.getTrackedIds(account)),
                new LinkedHashSet<>(), account, () -> {
                    refill.run();
                    return kotlin.Unit.INSTANCE;
                }, screen);
        });
        if (status != null) {
            TextView note = new TextView(list.getContext());
            note.setText(status);
            list.addView(note);
        }
    }

    void detach() {
        AutoFolders.INSTANCE.setPendingJob(null);
    }

    private static void row(LinearLayout list, String label, Runnable action) {
        TextView row = new TextView(list.getContext());
        row.setText(label);
        row.setOnClickListener(v -> action.run());
        list.addView(row);
    }

    /** The run's error, else the folders cut to the chat limit, else that it is done. */
    private kotlin.Unit done(RequestResult result) {
        StringBuilder text = new StringBuilder(result.error != null ? result.error : "");
        result.truncated.forEach((title, limit) -> text.append(text.length() > 0 ? "\n" : "").append(title).append(": ").append(limit));
        status = text.length() > 0 ? text.toString() : "Done";
        refill.run();
        return kotlin.Unit.INSTANCE;
    }
}
