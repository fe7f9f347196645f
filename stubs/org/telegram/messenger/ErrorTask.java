// Stand-in for the base messenger's UI-thread step that reports a server error: logs it.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public final class ErrorTask implements Runnable {
    public final TLRPC.TL_error error;
    public final int kind;

    public ErrorTask(TLRPC.TL_error error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (error != null) {
            FileLog.e(error.text);
        }
    }
}
