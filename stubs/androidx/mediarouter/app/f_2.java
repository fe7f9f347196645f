// Stand-in for a relocated media route dialog (short name f_2); its close button dismisses it.
package androidx.mediarouter.app;

import android.app.Dialog;
import android.content.Context;

public class f_2 extends Dialog {
    public f_2(Context context) {
        super(context);
    }
}
