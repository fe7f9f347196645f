// Stand-in for the base messenger's chat input panel (short name mk_2), with the state the "add" dialog reads: its theme (a), input area (b), draft text (v0) and flags.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;

import org.telegram.ui.ActionBar.o6_2;
import org.telegram.ui.ActionBar.x1_2;

public class mk_2 extends FrameLayout {
    public final o6_2 a;
    public final bi_2 b;
    /** Closed (N), panel open (O0), and two states that keep the dialog from opening early (E0, N0). */
    public boolean N;
    public boolean O0;
    public boolean E0;
    public boolean N0;
    /** The pending poll, the draft text, whether the draft is not to be attached (w0), and the dialog shown. */
    public Runnable R0;
    public String v0;
    public boolean w0;
    public x1_2 W0;
    /** The key the panel signs with (null: none). */
    public Object publicKey;

    public mk_2(Context context, o6_2 resourcesProvider, bi_2 inputArea) {
        super(context);
        this.a = resourcesProvider;
        this.b = inputArea;
    }

    public Object getPublicKey() {
        return publicKey;
    }
}
