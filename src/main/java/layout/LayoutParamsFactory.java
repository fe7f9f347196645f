package layout;

import android.widget.FrameLayout;

import org.telegram.messenger.AndroidUtilities;

/**
 * Builds layout params from sizes and margins given in dp. A negative size is MATCH_PARENT (-1) or
 * WRAP_CONTENT (-2) and is passed on as it is.
 */
public class LayoutParamsFactory {

    static int size(float dp) {
        return dp < 0 ? (int) dp : AndroidUtilities.dp(dp);
    }

    public static FrameLayout.LayoutParams createFrame(int width, int height, int gravity) {
        return new FrameLayout.LayoutParams(size(width), size(height), gravity);
    }

    public static FrameLayout.LayoutParams createFrameWithMargins(int width, float height, int gravity, float left, float top, float right, float bottom) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size(width), size(height), gravity);
        params.setMargins(AndroidUtilities.dp(left), AndroidUtilities.dp(top), AndroidUtilities.dp(right), AndroidUtilities.dp(bottom));
        return params;
    }
}
