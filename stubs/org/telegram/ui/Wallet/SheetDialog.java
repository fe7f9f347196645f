// Stand-in for the base messenger's wallet sheet dialog with its content layout.
package org.telegram.ui.Wallet;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;

public class SheetDialog extends Dialog {
    public final FrameLayout layout;

    public SheetDialog(Context context) {
        super(context);
        layout = new FrameLayout(context);
        setContentView(layout);
    }
}
