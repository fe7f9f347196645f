// Stand-in for the relocated lifecycle owner interface.
package androidx.lifecycle;

public interface t_2 {
    /** The owner's lifecycle. */
    o_2 m();
}
