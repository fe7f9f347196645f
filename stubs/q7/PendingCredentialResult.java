// Stand-in for a relocated Play services identity-credential response: the pending intent that opens the flow.
package q7;

import android.app.PendingIntent;

public class PendingCredentialResult {
    public final PendingIntent pendingIntent;

    public PendingCredentialResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
