// Stand-in for a relocated credentials-library create-credential controller: its context, executor, callback and result receiver.
package k1;

import android.content.Context;
import android.os.ResultReceiver;
import java.util.concurrent.Executor;

public class d extends h1.d {
    public final Context e;
    public Executor f;
    public b1.f_2 g;
    public final ResultReceiver h;

    public d(Context context) {
        this.e = context;
        this.h = new ResultReceiver(null);
    }
}
