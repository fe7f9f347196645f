/*
 * Periodic pass over one account's auto-post tasks, skipped entirely when a20.i(accountId).p() is
 * false. Each task first consumes its due slots, and the list is saved. The pass then picks tasks
 * that are enabled, have targets and sources, have reached nextTryTime and have an id in
 * getTargetIds. Tasks owned by this install are dispatched directly. Others are reloaded and
 * passed to a FoundCallback only after more than 72000 seconds without an attempt.
 */
package app.autopost2;

import java.util.ArrayList;
import java.util.Set;

import org.telegram.messenger.a20;

public final class ScheduledSendTask implements hf.a_2 {
    public final int accountId;

    public ScheduledSendTask(int accountId) {
        this.accountId = accountId;
    }

    @Override
    public final Object invoke() {
        if (!a20.i(accountId).p()) return ve.k_2.a;
        int now = AutoPostTasks.getServerTime(accountId);
        ArrayList<ScheduledMessage> tasks = AutoPostTasks.loadTasks(accountId);
        int size = tasks.size();
        for (int i = 0; i < size; i++) {
            AutoPostTasks.consumeDueSlots(accountId, (ScheduledMessage) tasks.get(i));
        }
        // Saving before the eligibility check keeps the slot changes even when nothing ends up
        // being sent.
        AutoPostTasks.saveTasks(accountId, tasks);
        Set<Long> targetIds = AutoPostTasks.getTargetIds(accountId, tasks);
        ArrayList<ScheduledMessage> eligible = new ArrayList<>();
        int size2 = tasks.size();
        for (int i = 0; i < size2; i++) {
            ScheduledMessage item = (ScheduledMessage) tasks.get(i);
            if (item.enabled && AutoPostTasks.hasTargetsAndSources(item) && now >= item.nextTryTime && targetIds.contains(item.getMessageId())) {
                eligible.add(item);
            }
        }
        if (!eligible.isEmpty()) {
            // A budget of 400 is split among the eligible tasks with a floor of 20. For example, 5
            // tasks get 80 each, and 30 tasks get 20 because 400 / 30 = 13 is raised to 20.
            int batchSize = Math.max(20, 400 / eligible.size());
            for (ScheduledMessage item : eligible) {
                if (isOwnedByThisInstall(item)) {
                    AutoPostTasks.dispatchTask(accountId, batchSize, item.getMessageId());
                } else {
                    // tasks owned elsewhere are only taken over after a long silence
                    int stuckThreshold = now - item.lastAttemptTime;
                    // 14400 * 5 is 72000 seconds. With now 100000 and lastAttemptTime 20000 the
                    // gap is 80000, so the task is taken.
                    int MAX_AGE = 14400 * 5;
                    if (stuckThreshold > MAX_AGE) {
                        long messageId = item.getMessageId();
                        // The task is read again by id, and if it no longer exists it is skipped.
                        ScheduledMessage freshCopy = AutoPostTasks.findTask(accountId, messageId);
                        if (freshCopy == null) continue;
                        FoundCallback task = new FoundCallback(accountId, messageId, batchSize);
                        AutoPostTasks.fetchSourceMessages(accountId, task, freshCopy);
                    }
                }
            }
        }
        return ve.k_2.a;
    }

    private static boolean isOwnedByThisInstall(ScheduledMessage item) {
        return AutoPostTasks.isOwnedByThisInstall(item);
    }
}
