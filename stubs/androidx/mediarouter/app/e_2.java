// Stand-in for a connectivity change receiver under a relocated short name: b is what it reports to (kind 4: an m2.NetworkMonitor).
package androidx.mediarouter.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class e_2 extends BroadcastReceiver {
    public final Object b;
    public final int kind;

    public e_2(Object target, int kind) {
        this.b = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
