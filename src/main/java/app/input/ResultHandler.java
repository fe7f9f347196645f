/*
 * Callback whose invoke result is handled in one of three ways, picked by the constructor used.
 * Mode 0 archives a false result, mode 1 forwards a join result to JoinAllAccounts, and mode 2
 * updates an auto-post task and deletes its old scheduled parts. Each constructor packs its
 * arguments into param1 to param3, and invoke casts them back by mode, so the argument order must
 * match those casts.
 */
package app.input;

import app.archive.MessageArchive;
import app.autopost2.AccountEntry;
import app.autopost2.AutoPostManager;
import app.autopost2.AutoPostTasks;
import app.autopost2.ScheduledMessage;
import app.media2.MediaTask;
import app.media2.ScheduledMessages;
import app.ui.DispatchTask2;

import hf.l_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.renrarix.utils.JoinAllAccounts;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.qj_2;
import org.telegram.tgnet.TLRPC;

import ve.k_2;

import we.j_2;

public final class ResultHandler implements l_2 {
    public final int mode;
    public final int accountId;
    public final Object param1;
    public final Object param2;
    public final Object param3;

    public ResultHandler(int accountId, TLRPC.Message parentMessage, String title, qj_2 messageWrapper) {
        this.mode = 0;
        this.accountId = accountId;
        this.param1 = parentMessage;
        this.param2 = title;
        this.param3 = messageWrapper;
    }

    public ResultHandler(AtomicInteger displayedBudget, AtomicInteger totalBudget,
                                JoinAllAccounts.Listener listener, int accountId) {
        this.mode = 1;
        this.param1 = displayedBudget;
        this.param2 = totalBudget;
        this.param3 = listener;
        this.accountId = accountId;
    }

    /**
     * Mode 2: taskOrNull decides between updating the stored task and calling setForgotten, and
     * oldParts lists the parts whose scheduled messages are deleted.
     */
    public ResultHandler(Long taskId, ScheduledMessage taskOrNull, int accountId,
                                ArrayList<AccountEntry> oldParts) {
        this.mode = 2;
        this.param1 = taskId;
        this.param2 = taskOrNull;
        this.accountId = accountId;
        this.param3 = oldParts;
    }

    @Override
    public Object invoke(Object p1) {
        switch (mode) {
            case 0: {
                TLRPC.Message parentMessage = (TLRPC.Message) param1;
                String title = (String) param2;
                qj_2 messageWrapper = (qj_2) param3;
                // Unboxing throws on a null or non-Boolean result. Only false archives the message
                // with values 2 and 0 and the title, and passes a DispatchTask2 with code 3 to
                // AndroidUtilities.g3.
                boolean success = (boolean) p1;

                if (!success) {
                    MessageArchive.INSTANCE.insertRecord(
                        accountId, parentMessage, 2, 0, title
                    );
                    AndroidUtilities.g3(
                        new DispatchTask2(accountId, messageWrapper, title, 3)
                    );
                }
                return k_2.a;
            }

            case 1: {
                AtomicInteger displayedBudget = (AtomicInteger) param1;
                AtomicInteger totalBudget = (AtomicInteger) param2;
                JoinAllAccounts.Listener listener = (JoinAllAccounts.Listener) param3;
                // Kept boxed, so a null result reaches onJoinResult unchanged; its return value
                // becomes invoke's return value.
                Boolean hasRemainingBudget = (Boolean) p1;

                return JoinAllAccounts.onJoinResult(displayedBudget, totalBudget, listener, accountId, hasRemainingBudget);
            }

            default: {
                Long taskId = (Long) param1;
                ScheduledMessage taskOrNull = (ScheduledMessage) param2;
                ArrayList<AccountEntry> oldParts = (ArrayList<AccountEntry>) param3;
                // A null result throws on unboxing. When the result is true, oldParts
                // must be non-null because the loop below walks it.
                boolean success = (boolean) p1;

                if (success) {
                    // The scan time is recorded first, before the task update and the deletions
                    // below.
                    AutoPostManager.lastScanTimes.put(taskId, System.currentTimeMillis());

                    // With a task, the stored task is updated. Without one, the task id is
                    // marked with setForgotten instead.
                    if (taskOrNull != null) {
                        ArrayList<ScheduledMessage> tasks = AutoPostTasks.loadTasks(accountId);
                        ScheduledMessage taskEntry = null;
                        // The first task whose messageId equals taskId is taken; when none
                        // matches, nothing is saved.
                        for (ScheduledMessage task : tasks) {
                            if (task.messageId == taskId) {
                                taskEntry = task;
                                break;
                            }
                        }
                        if (taskEntry != null) {
                            taskEntry.hasMedia = true;
                            AutoPostTasks.saveTasks(accountId, tasks);
                        }
                    } else {
                        AutoPostManager.setForgotten(accountId, taskId, false);
                    }

                    // Collects each old part's message id, in list order, and passes them to
                    // deleteScheduledMessages.
                    ArrayList<Integer> messageIdsToDelete = new ArrayList<>(
                        j_2.e(oldParts, 10)
                    );
                    for (AccountEntry part : oldParts) {
                        messageIdsToDelete.add(part.id);
                    }
                    ScheduledMessages.deleteScheduledMessages(accountId, messageIdsToDelete);
                }
                // Runs whether or not the result was true: a MediaTask with 20 is passed to
                // AndroidUtilities.h3 with 300L.
                AndroidUtilities.h3(new MediaTask(accountId, 20), 300L);
                return k_2.a;
            }
        }
    }
}
