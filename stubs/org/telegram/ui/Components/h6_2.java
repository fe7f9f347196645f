// Stand-in for a base messenger component (short name h6_2) that ends an animation in a state.
package org.telegram.ui.Components;

public class h6_2 {
    public int state;

    /** Takes the state the animation ended in. */
    public void u(int state) {
        this.state = state;
    }
}
