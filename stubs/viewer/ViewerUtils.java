// Stand-in for the base messenger's viewer helpers: shows or hides a view.
package viewer;

import android.view.View;

public final class ViewerUtils {
    private ViewerUtils() {
    }

    public static void toggle(View view, boolean show) {
        if (view != null) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
