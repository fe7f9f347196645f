// Stand-in for the base messenger's wallet backup step: mode 0 turns the backup on, mode 1 off; the button progress then ends.
package org.telegram.ui.Wallet;

import org.telegram.messenger.AndroidUtilities;

import progress.ProgressHandle;

public class BackupCallback implements Runnable {
    public final WalletFragment fragment;
    public final ProgressHandle progress;
    public final WalletSession session;
    public final int mode;

    public BackupCallback(WalletFragment fragment, ProgressHandle progress, WalletSession session, int mode) {
        this.fragment = fragment;
        this.progress = progress;
        this.session = session;
        this.mode = mode;
    }

    @Override
    public void run() {
        session.backupEnabled = mode == 0;
        AndroidUtilities.runOnUIThread(() -> {
            progress.end();
            fragment.content.recycler.setRefreshing(true);
        });
    }
}
