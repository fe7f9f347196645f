// Stand-in for the base messenger's runnable that shows a join request's error on the join screen.
package errors;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.dc_2;
import org.telegram.ui.a1_2;

public class JoinErrorRunnable implements Runnable {
    public final a1_2 screen;
    public final int account;
    public final TLRPC.TL_error error;
    public final TLRPC.TL_channels_joinChannel request;
    public final int kind;

    public JoinErrorRunnable(a1_2 screen, int account, TLRPC.TL_error error, TLRPC.TL_channels_joinChannel request, int kind) {
        this.screen = screen;
        this.account = account;
        this.error = error;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (screen != null) {
            dc_2.a0(screen).f0(error, false);
        }
    }
}
