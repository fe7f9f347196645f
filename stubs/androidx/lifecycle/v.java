// Stand-in for the relocated lifecycle registry: holds the owner's current state.
package androidx.lifecycle;

public class v extends o_2 {
    public final t_2 a;
    /** The current state. */
    public n_2 c = n_2.INITIALIZED;

    public v(t_2 owner) {
        this.a = owner;
    }

    /** Marks the state CREATED (the owner is saving its state). */
    public void g() {
        c = n_2.CREATED;
    }
}
