// Stand-in for a relocated credentials-library controller of the get-credential flow: its context and result receiver.
package m1;

import android.content.Context;
import android.os.ResultReceiver;

public class GetCredentialController {
    public final Context context;
    public final ResultReceiver resultReceiver;

    public GetCredentialController(Context context, ResultReceiver resultReceiver) {
        this.context = context;
        this.resultReceiver = resultReceiver;
    }
}
