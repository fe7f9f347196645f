// Stand-in for a base messenger class (short name i3_2) that switches state with an animator and tells listeners.
package org.telegram.ui.ActionBar;

import java.util.HashSet;

public class i3_2 {
    /** The running animator. */
    public android.animation.Animator I;
    /** The current state. */
    public Object J;
    /** The state being animated to. */
    public Object K;
    /** Run when the state changes. */
    public final HashSet<Runnable> L = new HashSet<>();
}
