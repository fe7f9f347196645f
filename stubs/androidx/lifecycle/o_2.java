// Stand-in for the relocated lifecycle base class.
package androidx.lifecycle;

public abstract class o_2 {
}
