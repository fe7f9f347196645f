// Stand-in for a relocated Play services create-credential result: a pending intent to open, and/or a response already at hand.
package q7;

import android.app.PendingIntent;

public final class e_2 {
    public final PendingIntent a;
    public final SignInResponse b;

    public e_2(PendingIntent pendingIntent, SignInResponse response) {
        this.a = pendingIntent;
        this.b = response;
    }
}
