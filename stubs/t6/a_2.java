// Stand-in for Firebase messaging's cloud message wrapper under its relocated short name: the intent it came in.
package t6;

import android.content.Intent;

public final class a_2 {
    public final Intent a;

    public a_2(Intent intent) {
        this.a = intent;
    }
}
