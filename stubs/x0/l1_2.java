// Stand-in for androidx.core's WindowInsetsCompat under its relocated short name: a (its impl) gives the insets of a type mask; b is CONSUMED.
package x0;

public final class l1_2 {
    public static final l1_2 b = new l1_2(null);
    public final i1_2 a;

    public l1_2(android.view.WindowInsets insets) {
        a = new i1_2(insets);
    }
}
