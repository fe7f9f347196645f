// Stand-in for a relocated credentials-library controller of public key creation: its context, result receiver and executor.
package j1;

import android.content.Context;
import android.os.ResultReceiver;

import java.util.concurrent.Executor;

public class CreatePublicKeyController {
    public final Context context;
    public final ResultReceiver resultReceiver;
    public final Executor executor;

    public CreatePublicKeyController(Context context, ResultReceiver resultReceiver, Executor executor) {
        this.context = context;
        this.resultReceiver = resultReceiver;
        this.executor = executor;
    }
}
