// Stand-in for a relocated copy of emoji2's font-request loader that is started with a load callback (a).
package androidx.emoji2.text;

import android.content.Context;

public class j_2 extends q_2 {
    public j_2(Context context) {
        super(context, null);
    }

    /** Starts loading: fetches the font and reports to the callback. */
    public void a(l_2 callback) {
        synchronized (d) {
            n = callback;
        }
        FontInfo info = d();
        if (info.resultCode != 0) {
            callback.onFailed(new RuntimeException("fetchFonts failed (" + info.resultCode + ")"));
        } else {
            callback.onLoaded(info);
        }
    }
}
