/*
 * Runnable that holds a target and an id and acts according to taskType. Type 0 submits a
 * community chat edit for a sheet. Type 1 takes the id out of a CardRowLayout's requestIds, adds
 * it back to the count and refreshes. Any other type deletes recent-search rows for the id.
 */
package app.braritor;

import org.telegram.messenger.DialogFilterManager;
import org.telegram.messenger.Log2;
import org.telegram.messenger.MessagesStorage;

import app.adapters.SearchRecentCleaner;

/**
 * taskType decides both the action and what type target must be: a BrariTorSheet for 0, a
 * CardRowLayout for 1, and a SearchRecentCleaner otherwise.
 */
public final class PendingRequestsTask implements Runnable {
    public final Object target;
    public final long id;
    public final int taskType;

    public PendingRequestsTask(Object target, long id, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        int taskType = this.taskType;
        switch (taskType) {
            case 0 -> {
                BrariTorSheet sheet = (BrariTorSheet) this.target;
                DialogFilterManager manager = DialogFilterManager.getInstance(sheet.currentAccount);
                long fid = sheet.communityId;
                PendingRequestsItemsLoader load = new PendingRequestsItemsLoader(sheet, 1);
                // The result goes to PendingRequestsItemsLoader type 1, which only shows an error
                // when there is one.
                manager.editCommunityChat(this.id, fid, true, false, load);
                return;
            }
            case 1 -> {
                CardRowLayout card = (CardRowLayout) this.target;
                // Clearing cancelTask leaves a later onFragmentDestroy with nothing to run.
                card.cancelTask = null;
                card.requestIds.remove(this.id);
                // A count of 2 becomes 3; the listener is notified only after the refresh.
                card.requestCount++;
                card.refresh();
                CallController cbx = card.listener;
                if (cbx != null) {
                    cbx.onChanged();
                }

                return;
            }
            default -> {
                SearchRecentCleaner self = (SearchRecentCleaner) this.target;
                long reqId = this.id;

                try {
                    MessagesStorage msa = MessagesStorage.getInstance(self.account);
                    // Failures are logged and not rethrown.
                    msa.database.executeFast("DELETE FROM search_recent WHERE did = " + reqId).stepThis().dispose();
                } catch (Exception e) {
                    Log2.error(e);
                }

            }
        }
    }
}
