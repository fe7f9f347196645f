// Stand-in for the base messenger's notification sound screen: the saved ringtones as rows; a tap makes one the notification sound.
package org.telegram.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ni.RingtoneEntry;
import ni.RingtoneStore;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.bt;
import org.telegram.ui.ActionBar.BaseFragment;

public class NotificationsSoundActivity extends BaseFragment implements bt {
    private LinearLayout rows;

    /** The preferences the chosen sound is kept in. */
    public SharedPreferences notificationPrefs() {
        return getParentActivity().getSharedPreferences("Notifications", Context.MODE_PRIVATE);
    }

    @Override
    public View createView(Context context) {
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        fragmentView = rows;
        NotificationCenter.getInstance(currentAccount).addObserver(this, 307);
        RingtoneStore store = RingtoneStore.getInstance(currentAccount);
        fill();
        store.load();
        return rows;
    }

    @Override
    public void onFragmentDestroy() {
        NotificationCenter.getInstance(currentAccount).removeObserver(this, 307);
        super.onFragmentDestroy();
    }

    @Override
    public void didReceivedNotification(int id, int account, Object... args) {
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
