// Stand-in for a base messenger cell (short name g4_2) that animates into a state: its state, whether it was released, and its running animation.
package org.telegram.ui.Cells;

public class g4_2 {
    public int state;
    public boolean released;
    /** The running animation (null: none). */
    public Object g0;

    /** Whether the cell was released. */
    public boolean c() {
        return released;
    }

    /** Takes the state. */
    public void b(int state) {
        this.state = state;
    }
}
