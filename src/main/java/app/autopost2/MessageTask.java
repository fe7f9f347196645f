/*
 * Acts on one stored auto-post task of an account, chosen by mode. Mode 0 removes every task with
 * the message id from the saved list, then marks the id forgotten and pending. Other modes reset
 * the first matching task's error text, retry time, owner token and attempt time, and save the
 * list. They then dispatch the id with 400 as the second argument and mark it pending. Both paths
 * return the unit value.
 */
package app.autopost2;

import java.util.ArrayList;
import java.util.Iterator;

public final class MessageTask implements hf.a_2 {
    public final int mode;
    public final int accountId;
    public final long messageId;

    public MessageTask(int accountId, long messageId, int mode) {
        this.mode = mode;
        this.accountId = accountId;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                ArrayList list = AutoPostTasks.loadTasks(accountId);
                // Copying the non-matching entries drops every task with this id, not just the
                // first. If none matches, the list is saved unchanged.
                ArrayList list2 = new ArrayList();
                int size = list.size();
                int i = 0;
                while (i < size) {
                    Object listam = list.get(i);
                    i++;
                    if (((ScheduledMessage) listam).getMessageId() != messageId) {
                        list2.add(listam);
                    }
                }
                AutoPostTasks.saveTasks(accountId, list2);
                AutoPostManager.setForgotten(accountId, messageId, true);
                AutoPostManager.markPending(accountId, messageId, true);
                break;
            default:
                ArrayList<ScheduledMessage> loadWorker = AutoPostTasks.loadTasks(accountId);
                Iterator iterator = loadWorker.iterator();
                ScheduledMessage scheduledMessage = null;
                // Stops at the first task with the id, so only that one is reset.
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    if (((ScheduledMessage) next).getMessageId() == messageId) {
                        scheduledMessage = (ScheduledMessage) next;
                        break;
                    }
                }
                if (scheduledMessage != null) {
                    // Clearing nextTryTime to 0 makes the task pass ScheduledSendTask's time check
                    // at once. Setting token to this install's id and stamping the server time
                    // counts it as a fresh attempt by this install.
                    scheduledMessage.errorText = null;
                    scheduledMessage.nextTryTime = 0;
                    scheduledMessage.token = AutoPostTasks.getInstallId();
                    scheduledMessage.lastAttemptTime = AutoPostTasks.getServerTime(accountId);
                    AutoPostTasks.saveTasks(accountId, loadWorker);
                }
                // Dispatch and the pending mark run even when no task with the id was found, and
                // then nothing was saved.
                int maxResults = 400;
                AutoPostTasks.dispatchTask(accountId, maxResults, messageId);
                AutoPostManager.markPending(accountId, messageId, true);
                break;
        }
        return ve.k_2.a;
    }
}
