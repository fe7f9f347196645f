// Stand-in for the base messenger's layout params helper (sizes in dp; negative sizes are MATCH_PARENT / WRAP_CONTENT).
package g8;

import android.widget.FrameLayout;

import org.telegram.messenger.AndroidUtilities;

public final class q7_2 {
    private q7_2() {
    }

    private static int size(float dp) {
        return dp < 0 ? (int) dp : AndroidUtilities.dp(dp);
    }

    /** Frame params filling the given sizes. */
    public static FrameLayout.LayoutParams c(float width, int height) {
        return new FrameLayout.LayoutParams(size(width), size(height));
    }

    /** Frame params with a gravity. */
    public static FrameLayout.LayoutParams e(int width, int height, int gravity) {
        return new FrameLayout.LayoutParams(size(width), size(height), gravity);
    }
}
