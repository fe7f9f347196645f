// Stand-in for a relocated Play services begin-sign-in result: the pending intent that opens the flow.
package q7;

import android.app.PendingIntent;

public final class l_2 extends PendingCredentialResult {
    public final PendingIntent a;

    public l_2(PendingIntent pendingIntent) {
        super(pendingIntent);
        this.a = pendingIntent;
    }
}
