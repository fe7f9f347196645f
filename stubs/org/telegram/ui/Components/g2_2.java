// Stand-in for a base messenger dialog show listener (short name g2_2); kind 1 focuses a text field and opens the keyboard.
package org.telegram.ui.Components;

import android.content.DialogInterface;
import android.view.View;

import org.telegram.messenger.AndroidUtilities;

public final class g2_2 implements DialogInterface.OnShowListener {
    public final View field;
    public final int kind;

    public g2_2(View field, int kind) {
        this.field = field;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        field.requestFocus();
        AndroidUtilities.showKeyboard(field);
    }
}
