// Stand-in for a relocated credentials-library sign-in controller: its context, executor and result receiver.
package l1;

import android.content.Context;
import android.os.ResultReceiver;
import java.util.concurrent.Executor;

public class a_2 extends h1.d {
    public final Context e;
    public Executor f;
    public final ResultReceiver h;

    public a_2(Context context) {
        this.e = context;
        this.h = new ResultReceiver(null);
    }
}
