// Stand-in for a relocated credentials-library controller base: puts the result receiver and request type on the hidden activity's intent.
package h1;

import android.content.Intent;
import android.os.ResultReceiver;

public class d {
    public static void a(ResultReceiver receiver, Intent intent, String type) {
        intent.putExtra("TYPE", type);
        intent.putExtra("RESULT_RECEIVER", receiver);
    }
}
