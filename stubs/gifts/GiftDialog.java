// Stand-in for the base messenger's birthday gift dialog: the account, the user and what runs on close.
package gifts;

import android.app.Dialog;
import android.content.Context;

public class GiftDialog extends Dialog {
    public int T1;
    public long U1;
    public Runnable b2;

    public GiftDialog(Context context) {
        super(context);
    }
}
