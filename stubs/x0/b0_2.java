// Stand-in for a relocated androidx ViewCompat helper under its short name: sets a view's window insets listener.
package x0;

import android.view.View;

public final class b0_2 {
    private b0_2() {
    }

    public static void i(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }

    /** Sets the relocated insets listener of the view. */
    public static void i(android.view.View view, n_2 listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            listener.Z0(v, new l1_2(insets));
            return insets;
        });
    }
}
