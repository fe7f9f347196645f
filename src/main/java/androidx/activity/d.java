/*
 * A Runnable that carries one of several unrelated deferred actions, chosen by the kind a and
 * applied to a target c, a payload d_2 and an int b. The two general constructors differ only in
 * argument order, and the third fixes kind 6. Its actions deliver activity results, report
 * intent-sender failures, send analytics events, set a typeface, and retarget or filter message
 * lists before handing them on.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.gms.internal.cast.d5_2;
import com.google.android.gms.internal.cast.p0_2;
import com.google.android.gms.internal.cast.r_2;
import com.google.android.gms.internal.cast.s1;
import com.google.android.gms.internal.vision.f0_2;
import com.google.android.gms.vision.clearcut.DynamiteClearcutLogger;

import java.util.ArrayList;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.MessageWrapper;
import org.telegram.messenger.FileLoader;
import org.telegram.messenger.MessagesTask;
import org.telegram.messenger.MessagesHelper;
import org.telegram.ui.Components.PendingMessage;

import transport.Transport;

import listeners.ListenerWrapper;

import common.Preconditions;

import events.Event;
import events.Priority;

import results.ResultHolder;

public final class d implements Runnable {
    public final int a;
    public final Object d_2;
    public final Object c;
    public final int b;

    public d(Object payload, Object target, int index, int kind) {
        this.a = kind;
        this.d_2 = payload;
        this.c = target;
        this.b = index;
    }

    public d(Object target, int index, Object payload, int kind) {
        this.a = kind;
        this.c = target;
        this.b = index;
        this.d_2 = payload;
    }

    /**
     * Fixes kind 6: the list of pending messages is moved to the dialog id destDialogId.
     */
    public d(MessagesHelper helper, ArrayList finalMessageArray, int destDialogId) {
        this.a = 6;
        this.c = helper;
        this.d_2 = finalMessageArray;
        this.b = destDialogId;
    }

    @Override
    public final void run() {
        int i = this.a;
        switch (i) {
            case 0:
                androidx.activity.result.f_2 registry = (e_2) this.c;
                int requestCode = this.b;
                Object res = ((ResultHolder) this.d_2).value;
                // Maps the request code to its event key; an unknown code drops the result.
                String eventId = (String) registry.b.get(requestCode);
                if (eventId == null) {
                    break;
                }
                androidx.activity.result.d callbackAndContract = (androidx.activity.result.d) registry.f.get(eventId);
                if (callbackAndContract != null) {
                    androidx.activity.result.b_2 callback = callbackAndContract.a;
                    // With a callback registered, the result is delivered only if the key was
                    // still in e, and removing it means it is delivered at most once. For example,
                    // if request code 5 maps to key k but k is no longer in e, nothing is
                    // delivered or stored.
                    if (registry.e.remove(eventId)) {
                        callback.G(res);
                        break;
                    }
                } else {
                    // With no callback registered yet, the result is kept in g under its key, so
                    // it can be handed over later.
                    registry.h.remove(eventId);
                    registry.g.put(eventId, res);
                    break;
                }
                break;
            case 1:
                ((e_2) this.c).a(this.b, Activity.RESULT_CANCELED, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.d_2));
                break;
            case 2:
                r_2 taskImpl = (r_2) this.d_2;
                ListenerWrapper listenerWrapper = (ListenerWrapper) this.c;
                int taskId = this.b;
                // L0 runs while holding the lock taskImpl.e.
                synchronized (taskImpl.e) {
                    taskImpl.L0(listenerWrapper, taskId);
                    break;
                }
            case 3:
                p0_2 eventLogger = (p0_2) this.d_2;
                s1 analyticsEvent = (s1) this.c;
                int sampleState = this.b;
                // Copies the event into a builder and sets the logger's text through two setters,
                // and its number only when it is non-null; the Long is narrowed to int.
                d5_2 analyticsEventBuilder = s1.n(analyticsEvent);
                String text = eventLogger.d;
                analyticsEventBuilder.e();
                s1.v((s1) analyticsEventBuilder.b, text);
                analyticsEventBuilder.e();
                s1.w((s1) analyticsEventBuilder.b, text);
                Long number = eventLogger.e;
                if (number != null) {
                    int intValue = (int) number.longValue();
                    analyticsEventBuilder.e();
                    s1.x((s1) analyticsEventBuilder.b, intValue);
                }
                s1 s1ToClearcut = (s1) analyticsEventBuilder.a();
                int mode = eventLogger.h;
                Event event = null;
                // Mode 0 throws a NullPointerException. Modes other than 1 and 2 leave event null,
                // and the check below then fails. For example, mode 2 gives mode - 1 = 1, and so
                // DEFAULT priority.
                if (mode == 0) {
                    throw null;
                }
                // mode 1 sends with very low priority, mode 2 with default priority
                switch (mode - 1) {
                    case 0:
                        // The int passed is the sample state minus one.
                        event = new Event(sampleState - 1, s1ToClearcut, Priority.VERY_LOW, null);
                        break;
                    case 1:
                        event = new Event(sampleState - 1, s1ToClearcut, Priority.DEFAULT, null);
                        break;
                }
                p0_2.i.b("analytics event: %s", event);
                Preconditions.checkNotNull(event);
                Transport analyticsTransport = eventLogger.g;
                // With no transport set, the event is logged but not sent.
                if (analyticsTransport != null) {
                    analyticsTransport.send(event);
                }
                break;
            case 4:
                DynamiteClearcutLogger.zza((DynamiteClearcutLogger) this.c).zza(this.b, (f0_2) this.d_2);
                break;
            case 5:
                ((TextView) this.d_2).setTypeface((Typeface) this.c, this.b);
                break;
            case 6:
                ArrayList finalMessagesArray = (ArrayList) this.d_2;
                int destDialogId = this.b;
                // Every pending message is moved to the new dialog before the list goes to the UI
                // thread.
                for (int j = 0; j < finalMessagesArray.size(); j++) {
                    ((PendingMessage) finalMessagesArray.get(j)).message.setDialogId(destDialogId);
                }
                AndroidUtilities.runOnUIThread(new MessagesTask(2, this, finalMessagesArray));
                break;
            default:
                ArrayList finalMessagesArray2 = (ArrayList) this.d_2;
                int destDialogId2 = this.b;
                for (int j = 0; j < finalMessagesArray2.size(); j++) {
                    // Removes, in place, each wrapper whose key differs from c. The j-- re-checks
                    // the element that shifted into slot j. For keys [x, y, x] with c = "x",
                    // removing y at j = 1 brings the second x into slot 1, and it is checked next.
                    if (!((String) this.c).equals(((MessageWrapper) finalMessagesArray2.get(j)).getKey())) {
                        finalMessagesArray2.remove(j);
                        j--;
                    }
                }
                // An empty list after filtering is not processed. b selects the FileLoader
                // instance.
                if (finalMessagesArray2.size() > 0) {
                    FileLoader.getInstance(destDialogId2).processMessages(finalMessagesArray2);
                }
                break;
        }
    }
}
