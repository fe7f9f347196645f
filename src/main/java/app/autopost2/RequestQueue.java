/*
 * Sends queued requests one at a time. enqueue appends a request and, if no send chain is running,
 * sets sending and posts a BackgroundTask through h0_2.g3. sendNext takes the head, moves overdue
 * schedule dates forward and sends it with a ComposeResponseHandler. An empty queue clears
 * sending. The queue and the flag are static and shared by every account.
 */
package app.autopost2;

import java.util.ArrayDeque;

import org.telegram.messenger.h0_2;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import app.tasks.BackgroundTask;
import app.ui.ComposeResponseHandler;

public abstract class RequestQueue {

    public static final ArrayDeque<QueuedRequest> queue = new ArrayDeque();
    public static boolean sending = false;
    /** Add a pre-built request into the deferred queue. */
    public static void enqueue(int accountId, TLObject request, long taskId,
                               boolean fromTask, kotlin.jvm.functions.Function2 callback) {
        QueuedRequest item = new QueuedRequest(accountId, request, taskId, fromTask, callback);
        queue.add(item);
        // The flag keeps a second BackgroundTask from being posted while a chain is already
        // running.
        if (!sending) {
            sending = true;
            h0_2.g3(new BackgroundTask(15));
        }
    }

    /** Pop the next item and send it. */
    public static void sendNext() {
        QueuedRequest item = queue.pollFirst();
        if (item == null) {
            // Clearing the flag only when the queue is found empty is what lets the next enqueue
            // start a new chain.
            sending = false;
            return;
        }
        TLObject built = item.request;
        int acc = item.accountId;
        // schedule dates that are already due get moved 10 seconds ahead of server time
        int serverNow = ConnectionsManager.getInstance(acc).getCurrentTime() + 10;
        if (built instanceof TLRPC.TL_messages_sendMessage) {
            TLRPC.TL_messages_sendMessage tlSend = (TLRPC.TL_messages_sendMessage) built;
            // Dates below 1 are left alone. Example: server time 1000 gives serverNow 1010, so a
            // date of 995 becomes 1010 while 1020 stays.
            if (tlSend.schedule_date >= 1 && tlSend.schedule_date < serverNow) {
                tlSend.schedule_date = serverNow;
            }
        } else if (built instanceof TLRPC.TL_messages_forwardMessages) {
            TLRPC.TL_messages_forwardMessages tlMsgs = (TLRPC.TL_messages_forwardMessages) built;
            if (tlMsgs.schedule_date >= 1 && tlMsgs.schedule_date < serverNow) {
                tlMsgs.schedule_date = serverNow;
            }
        }

        ConnectionsManager.getInstance(acc).sendRequest(built,
                new ComposeResponseHandler(item, 26));
    }
}
