// Stand-in for a base messenger call view (short name y0_2) that animates between states.
package org.telegram.ui.Components.voip;

public class y0_2 extends android.view.View {
    /** The state animated from (-1: none), the state reached, the progress and the running animation. */
    public int y = -1;
    public int w;
    public float s;
    public Object a0;

    public y0_2(android.content.Context context) {
        super(context);
    }

    /** Redraws in the reached state. */
    public void e() {
        invalidate();
    }
}
