// Stand-in for the base messenger's UI-thread step that hands a server answer to the screen that asked.
package org.telegram.ui;

import org.telegram.tgnet.TLObject;

public class ResponseTask implements Runnable {
    public final Object target;
    public final int number;
    public final TLObject response;
    public final int kind;

    public ResponseTask(Object target, int number, TLObject response, int kind) {
        this.target = target;
        this.number = number;
        this.response = response;
        this.kind = kind;
    }

    /** A server answer with no screen to hand it to, of the kind. */
    public ResponseTask(TLObject response, int kind) {
        this((Object) null, 0, response, kind);
    }

    public ResponseTask(TLObject response, int number, Object target, int kind) {
        this(target, number, response, kind);
    }

    @Override
    public void run() {
        if (target instanceof ResponseReceiver) {
            ((ResponseReceiver) target).onResponse(response, number, kind);
        }
    }
}
