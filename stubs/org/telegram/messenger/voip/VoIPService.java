// Stand-in for the base messenger's call service. No call runs here, so a finished request has nothing to update.
package org.telegram.messenger.voip;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

public class VoIPService {
    /** The running call service, if any (none unless a call was started). */
    public static VoIPService sharedInstance;

    public static VoIPService getSharedInstance() {
        return sharedInstance;
    }

    /** Whether the screen is being captured for the call. */
    public boolean screenCapturing;

    public void stopScreenCapture() {
        screenCapturing = false;
    }

    public String lastEvent;
    public int lastEventValue;

    /** An event the call reported, with its value. */
    public static void k(VoIPService service, String event, int value) {
        service.lastEvent = event;
        service.lastEventValue = value;
    }

    public static void onRequestCompleted(VoIPService service, int requestId, boolean flag, String text, TLObject response, TLRPC.TL_error error) {
    }

    /** Answers to source requests (no call runs here, so they are only kept). */
    public final java.util.ArrayList<TLObject> sourceResponses = new java.util.ArrayList<>();

    public static void onSourceResponse(int source, VoIPService service, TLObject response, TLRPC.TL_error error) {
        if (service != null && response != null) {
            service.sourceResponses.add(response);
        }
    }

    /** Answers to call requests (no call runs here, so they are only kept). */
    public final java.util.ArrayList<TLObject> callResponses = new java.util.ArrayList<>();

    public static void onCallRequestDone(int index, String event, VoIPService service, TLObject response, TLRPC.TL_error error) {
        if (service != null && response != null) {
            service.callResponses.add(response);
        }
    }

    public static void onRequestDone(VoIPService service, int index, Runnable onDone, TLObject response, TLRPC.TL_error error) {
        if (error == null && onDone != null) {
            onDone.run();
        }
    }
}
