// Stand-in for the relocated process-wide lifecycle owner; b is its single instance.
package androidx.lifecycle;

public final class h0_2 {
    public static final h0_2 b = new h0_2();

    private h0_2() {
    }
}
