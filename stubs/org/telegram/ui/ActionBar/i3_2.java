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
    /** The saved states of minimized sheets, by key. */
    public final java.util.HashMap<Object, h3_2> saved = new java.util.HashMap<>();
    /** The key of the current sheet. */
    public Object x;

    /** Records the state of a sheet under its key (remove: drops it instead). */
    public void h(Object key, h3_2 state, boolean remove) {
        if (remove) {
            saved.remove(key);
        } else {
            saved.put(key, state);
        }
    }
}
