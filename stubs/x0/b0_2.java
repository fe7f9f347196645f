// Stand-in for a relocated androidx ViewCompat helper under its short name: sets a view's window insets listener.
package x0;

import android.view.View;

public final class b0_2 {
    private b0_2() {
    }

    public static void i(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
