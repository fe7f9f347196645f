// Stand-in for androidx.core's WindowInsetsCompat.Impl under its relocated short name: f(typeMask) gives the insets of the types asked for.
package x0;

public final class i1_2 {
    private final android.view.WindowInsets insets;

    public i1_2(android.view.WindowInsets insets) {
        this.insets = insets;
    }

    public o0.b_2 f(int typeMask) {
        if (insets == null) {
            return o0.b_2.e;
        }
        return new o0.b_2(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
            insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }
}
