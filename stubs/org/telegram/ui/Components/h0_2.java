// Stand-in for the base messenger's AI text editor panel (short name h0_2): for each of three modes (0
// translate, 1 style, 2 fix) whether a result is awaited (U1, X1, a2), the parsed result (V1, Y1, d2 with
// the diff b2) or the rich result (W1, Z1, c2), the last request per mode (N2, O2), the request in flight
// (L2, M2), the failure (E2) and limit (F2) flags, its container (B2), resources (L0) and pages view (J2).
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.o6_2;

public class h0_2 {
    /** The pages of results; O shows the current state again. */
    public static class Pages extends FrameLayout {
        public Pages(Context context) {
            super(context);
        }

        public void O(boolean animated) {
            requestLayout();
            invalidate();
        }
    }

    public FrameLayout B2;
    public o6_2 L0;
    public Pages J2;
    public int L2 = -1;
    public boolean M2;
    public boolean E2;
    public boolean F2;
    public final TLRPC.TL_messages_composeMessageWithAI[] N2 = new TLRPC.TL_messages_composeMessageWithAI[3];
    public final TLRPC.TL_messages_composeRichMessageWithAI[] O2 = new TLRPC.TL_messages_composeRichMessageWithAI[3];
    public boolean U1;
    public boolean X1;
    public boolean a2;
    public CharSequence V1;
    public CharSequence Y1;
    public CharSequence b2;
    public CharSequence d2;
    public org.telegram.tgnet.tl.TL_iv.RichMessage W1;
    public org.telegram.tgnet.tl.TL_iv.RichMessage Z1;
    public org.telegram.tgnet.tl.TL_iv.RichMessage c2;

    /** Shows the panel's state again. */
    public void u1(boolean animated) {
        if (J2 != null) {
            J2.O(animated);
        }
    }
}
