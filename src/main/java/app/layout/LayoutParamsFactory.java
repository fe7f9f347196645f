package app.layout;

/**
 * The layout-params helper under the package name some screens import; every method is the one of
 * {@link layout.LayoutParamsFactory}.
 */
public class LayoutParamsFactory extends layout.LayoutParamsFactory {
    /** linearParamsWithGravity under the name the join-requests sheet calls. */
    public static android.widget.LinearLayout.LayoutParams createLinearWithGravity(int width, int height, int gravity) {
        return linearParamsWithGravity(width, height, gravity);
    }

    /** linearWeighted under the name the join-requests sheet calls. */
    public static android.widget.LinearLayout.LayoutParams createWeightedLinear(int width, int height, float weight, int gravity, int left, int top, int right, int bottom) {
        return linearWeighted(width, height, weight, gravity, left, top, right, bottom);
    }

    /** linearWeighted under the name the pending-requests screen calls. */
    public static android.widget.LinearLayout.LayoutParams createLinear(int width, int height, float weight, int gravity, int left, int top, int right, int bottom) {
        return linearWeighted(width, height, weight, gravity, left, top, right, bottom);
    }

    public static android.widget.FrameLayout.LayoutParams createMatchParent() {
        return new android.widget.FrameLayout.LayoutParams(-1, -1);
    }
}
