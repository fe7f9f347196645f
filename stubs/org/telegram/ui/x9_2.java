// Stand-in for the base messenger's dialog cancel listener under its short name: tells the owner which dialog was cancelled.
package org.telegram.ui;

import android.content.DialogInterface;
import org.telegram.ui.Components.nx;

public class x9_2 implements DialogInterface.OnCancelListener {
    public final nx owner;
    public final int value;
    public final int kind;

    public x9_2(nx owner, int value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        owner.cancelledWhich = value;
    }
}
