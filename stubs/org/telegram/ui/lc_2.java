// Stand-in for the base messenger's chat list entry view.
package org.telegram.ui;

import android.content.Context;
import android.widget.TextView;
import org.telegram.messenger.sp;

public class lc_2 extends TextView {
    public sp entry;

    public lc_2(Context context) {
        super(context);
    }

    public void a(sp entry) {
        this.entry = entry;
        setText(String.valueOf(entry.dialogId));
    }
}
