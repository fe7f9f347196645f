// Stand-in for a relocated Play services sign-in result: the pending intent that opens the sign-in flow.
package g6;

import android.app.PendingIntent;

public class SignInResult {
    public final PendingIntent pendingIntent;

    public SignInResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
