// Stand-in for the base messenger's notification sound screen: the saved ringtones as rows; a tap makes one the notification sound; an upload, whose refusal shows its error texts.
package org.telegram.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ni.RingtoneEntry;
import ni.RingtoneStore;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.bt;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.tl.TL_account;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.BulletinFactory;

public class NotificationsSoundActivity extends BaseFragment implements bt {
    private LinearLayout rows;

    /** The preferences the chosen sound is kept in. */
    public SharedPreferences notificationPrefs() {
        return getParentActivity().getSharedPreferences("Notifications", Context.MODE_PRIVATE);
    }

    @Override
    public View createView(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView upload = new TextView(context);
        upload.setText("Upload sound");
        upload.setPadding(24, 24, 24, 24);
        upload.setOnClickListener(v -> askUpload(context));
        column.addView(upload);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        column.addView(rows);
        fragmentView = column;
        NotificationCenter.getInstance(currentAccount).addObserver(this, 307);
        NotificationCenter.getGlobalInstance().addObserver(this, 292);
        RingtoneStore store = RingtoneStore.getInstance(currentAccount);
        fill();
        store.load();
        return column;
    }

    /** Asks for the sound file's path and uploads it; a refusal goes to the error texts (DispatchRunnable kind 28). */
    private void askUpload(Context context) {
        EditText path = new EditText(context);
        path.setHint("File path");
        showDialog(new AlertDialog.Builder(context).setView(path).setPositiveButton("Upload", (d, which) -> {
            // Only the file's name is put in the request, and no file data is read or sent. The
            // base messenger's screen, unlike this stub, picks the sound file from a file picker
            // and uploads its bytes before asking the server to save it as a ringtone.
            TL_account.uploadRingtone req = new TL_account.uploadRingtone();
            req.file_name = new java.io.File(path.getText().toString()).getName();
            ConnectionsManager.getInstance(currentAccount).sendRequest(req, (response, error) -> {
                if (error != null) {
                    AndroidUtilities.runOnUIThread(new kj.DispatchRunnable(28, new ni.RingtoneErrorHandler(currentAccount), error));
                } else {
                    RingtoneStore.getInstance(currentAccount).load();
                }
            });
        }).create());
    }

    @Override
    public void onFragmentDestroy() {
        NotificationCenter.getInstance(currentAccount).removeObserver(this, 307);
        NotificationCenter.getGlobalInstance().removeObserver(this, 292);
        super.onFragmentDestroy();
    }

    /** 292 carries a bulletin's kind, title and text; any other is the saved list changing. */
    @Override
    public void didReceivedNotification(int id, int account, Object... args) {
        if (id == 292) {
            BulletinFactory.of(this).createSimple((CharSequence) args[1], (CharSequence) args[2]).show();
            return;
        }
        fill();
    }

    private void fill() {
        rows.removeAllViews();
        long chosen = notificationPrefs().getLong("GlobalSoundDocId", 0);
        for (RingtoneEntry entry : RingtoneStore.getInstance(currentAccount).entries) {
            TextView row = new TextView(rows.getContext());
            row.setText((entry.document.id == chosen ? "\u2713 " : "") + entry.document.file_name);
            row.setPadding(24, 24, 24, 24);
            row.setOnClickListener(v -> {
                notificationPrefs().edit().putLong("GlobalSoundDocId", entry.document.id).apply();
                fill();
            });
            rows.addView(row);
        }
    }
}
