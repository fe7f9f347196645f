// Stand-in for a base messenger state holder (short name fv): its current state, the transition progress and the view it redraws.
package org.telegram.messenger;

public class fv {
    public int d0;
    public float e0;
    public android.view.View Y;
}
