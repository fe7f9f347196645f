// Stand-in for the base messenger's text field of the chat input panel's dialog (short name kk_2).
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.EditText;

public class kk_2 extends EditText {
    public final mk_2 panel;

    public kk_2(mk_2 panel, Context context) {
        super(context);
        this.panel = panel;
    }
}
