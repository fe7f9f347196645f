// Stand-in for the base messenger's UI-thread step that hands a found message and the answer it came in to a listener.
package org.telegram.ui.web;

import org.telegram.messenger.MessageWrapper;
import org.telegram.tgnet.TLObject;
import org.telegram.ui.ResponseReceiver;

public class WebViewTask implements Runnable {
    public final Object listener;
    public final TLObject response;
    public final MessageWrapper message;
    public final int kind;

    public WebViewTask(Object listener, TLObject response, MessageWrapper message, int kind) {
        this.listener = listener;
        this.response = response;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (listener instanceof ResponseReceiver) {
            ((ResponseReceiver) listener).onResponse(response, message == null ? 0 : message.getId(), kind);
        }
    }
}
