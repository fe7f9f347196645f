// Stand-in for a base messenger kind-switch dismiss listener (short name p5_2): closing the alert closes the sheet.
package org.telegram.ui;

import android.content.DialogInterface;

import org.telegram.ui.ActionBar.y2_2;

public class p5_2 implements DialogInterface.OnDismissListener {
    public final y2_2 sheet;
    public final int kind;

    public p5_2(y2_2 sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (sheet != null) {
            sheet.dismiss();
        }
    }
}
