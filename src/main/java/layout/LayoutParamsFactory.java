/*
 * Converts sizes and margins written in dp into pixel layout params for FrameLayout and
 * LinearLayout children. Every given width and height goes through size, while margins are scaled
 * with AndroidUtilities.dp directly, except in frameWithPixelMargins, which takes pixels. Many
 * public methods only forward to another under a different name or argument order, and overloads
 * sharing a name can return different params types depending on how many arguments they take.
 */
package layout;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.telegram.messenger.AndroidUtilities;

/**
 * Builds layout params from sizes and margins given in dp. A negative size is MATCH_PARENT (-1) or
 * WRAP_CONTENT (-2) and is passed on as it is.
 */
public class LayoutParamsFactory {

    /**
     * Negative sizes are cast, not scaled, and 48 becomes dp(48) pixels. The cast truncates toward
     * zero, so a float of -0.5 gives 0, a zero size, and -2.7 gives -2, WRAP_CONTENT.
     */
    static int size(float dp) {
        return dp < 0 ? (int) dp : AndroidUtilities.dp(dp);
    }

    /**
     * Gravity is handed to FrameLayout.LayoutParams unchanged; only the two sizes are converted.
     */
    public static FrameLayout.LayoutParams createFrame(int width, int height, int gravity) {
        return new FrameLayout.LayoutParams(size(width), size(height), gravity);
    }

    /**
     * Height is a float so fractional dp heights work, and the int width widens to float inside
     * size. Margins never pass through size, so a negative margin is scaled like any other number.
     */
    public static FrameLayout.LayoutParams createFrameWithMargins(int width, float height, int gravity, float left, float top, float right, float bottom) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size(width), size(height), gravity);
        params.setMargins(AndroidUtilities.dp(left), AndroidUtilities.dp(top), AndroidUtilities.dp(right), AndroidUtilities.dp(bottom));
        return params;
    }

    /**
     * Without a gravity argument the FrameLayout constructor leaves gravity unspecified.
     */
    public static FrameLayout.LayoutParams createFrame(float width, int height) {
        return new FrameLayout.LayoutParams(size(width), size(height));
    }

    /** Params for the one child of a ScrollView. */
    public static FrameLayout.LayoutParams createScroll(int width, int height, int gravity) {
        // Built exactly like createFrame(int, int, int); nothing here adapts it to a ScrollView.
        return new FrameLayout.LayoutParams(size(width), size(height), gravity);
    }

    public static FrameLayout.LayoutParams create(int width, int height, int gravity) {
        // Same result as createFrame(int, int, int), built without delegating.
        return new FrameLayout.LayoutParams(size(width), size(height), gravity);
    }

    /** Params with a gravity and margins in dp. */
    public static FrameLayout.LayoutParams create(int width, int height, int gravity, int left, int top, int right, int bottom) {
        // The int margins widen to float on the way into createFrameMargins; margins 16, 8, 16, 8
        // become dp(16), dp(8), dp(16), dp(8) pixels.
        return createFrameMargins(width, height, gravity, left, top, right, bottom);
    }

    public static FrameLayout.LayoutParams createSimple(int width, int height) {
        // Same as createFrame(float, int) but with an int width; neither sets a gravity.
        return new FrameLayout.LayoutParams(size(width), size(height));
    }

    public static FrameLayout.LayoutParams fillParams(float width, int height) {
        // A float width still carries the constants: fillParams(-1f, -2) gives MATCH_PARENT by
        // WRAP_CONTENT.
        return new FrameLayout.LayoutParams(size(width), size(height));
    }

    public static FrameLayout.LayoutParams gravityParams(int width, int height, int gravity) {
        // Identical to create(int, int, int).
        return new FrameLayout.LayoutParams(size(width), size(height), gravity);
    }

    /** createFrameWithMargins under its short name. */
    public static FrameLayout.LayoutParams d(int width, float height, int gravity, float left, float top, float right, float bottom) {
        return createFrameWithMargins(width, height, gravity, left, top, right, bottom);
    }

    /**
     * Gravity goes on the params' own gravity field, which a LinearLayout uses to align the child;
     * margins are scaled with dp without the negative-constant rule of size.
     */
    public static LinearLayout.LayoutParams createLinear(int width, int height, int gravity, int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size(width), size(height));
        params.gravity = gravity;
        params.setMargins(AndroidUtilities.dp(left), AndroidUtilities.dp(top), AndroidUtilities.dp(right), AndroidUtilities.dp(bottom));
        return params;
    }

    /** createLinear under its short name. */
    public static LinearLayout.LayoutParams t(int width, int height, int gravity, int left, int top, int right, int bottom) {
        return createLinear(width, height, gravity, left, top, right, bottom);
    }

    /** Linear params with no gravity or margins. */
    public static LinearLayout.LayoutParams n(int width, int height) {
        // The two-argument constructor leaves weight at 0, so the child takes no share of spare
        // space; several builders start from this and then set weight or margins.
        return new LinearLayout.LayoutParams(size(width), size(height));
    }

    /** createFrame(float, int) under another name. */
    public static FrameLayout.LayoutParams frame(float width, int height) {
        // Two arguments, a float then an int, select createFrame(float, int), the only
        // two-argument createFrame.
        return createFrame(width, height);
    }

    /** createFrame(float, int) under another name. */
    public static FrameLayout.LayoutParams createFrameSized(float width, int height) {
        return createFrame(width, height);
    }

    /** createFrame(int, int, int) under another name. */
    public static FrameLayout.LayoutParams createFrameGravity(int width, int height, int gravity) {
        // Three int arguments select createFrame(int, int, int), not the seven-argument overload.
        return createFrame(width, height, gravity);
    }

    /** createFrameWithMargins under another name. */
    public static FrameLayout.LayoutParams frameGravity(int width, float height, int gravity, float left, float top, float right, float bottom) {
        return createFrameWithMargins(width, height, gravity, left, top, right, bottom);
    }

    /** createFrameWithMargins under another name. */
    public static FrameLayout.LayoutParams createFrameMargins(int width, float height, int gravity, float left, float top, float right, float bottom) {
        // create with seven ints reaches createFrameWithMargins through here, so this forwarding
        // is on that path too.
        return createFrameWithMargins(width, height, gravity, left, top, right, bottom);
    }

    /** n under another name. */
    public static LinearLayout.LayoutParams linear(int width, int height) {
        // linear(-1, -2) gives MATCH_PARENT width and WRAP_CONTENT height with weight 0.
        return n(width, height);
    }

    /** createLinear under another name. */
    public static LinearLayout.LayoutParams linearGravity(int width, int height, int gravity, int left, int top, int right, int bottom) {
        return createLinear(width, height, gravity, left, top, right, bottom);
    }

    /** linearWeight under another name. */
    public static LinearLayout.LayoutParams weighted(float weight, int width, int height) {
        // Weight comes first here, as in linearWeight and createLinearWeight(float, int, int),
        // unlike linearWeighted, where it follows the sizes.
        return linearWeight(weight, width, height);
    }

    /** createLayoutParams (weight, gravity and margins) under another name. */
    public static LinearLayout.LayoutParams linearWeighted(int width, int height, float weight, int gravity, int left, int top, int right, int bottom) {
        // Forwards to the eight-argument createLayoutParams; the three-argument overload of that
        // name returns FrameLayout params instead.
        return createLayoutParams(width, height, weight, gravity, left, top, right, bottom);
    }

    /** Linear params with a weight and no margins. */
    public static LinearLayout.LayoutParams linearWeight(float weight, int width, int height) {
        LinearLayout.LayoutParams params = n(width, height);
        // This overwrites the weight 0 that n set; siblings split spare space by weight, so
        // weights 1f and 2f take a third and two thirds.
        params.weight = weight;
        return params;
    }

    /** Linear params with a weight and margins. */
    public static LinearLayout.LayoutParams linearWeightMargins(int width, int height, float weight, int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams params = n(width, height);
        params.weight = weight;
        // Unlike createLinear this sets no gravity, so the child keeps the params' default
        // gravity.
        params.setMargins(AndroidUtilities.dp(left), AndroidUtilities.dp(top), AndroidUtilities.dp(right), AndroidUtilities.dp(bottom));
        return params;
    }

    /** linearWeightMargins under another name. */
    public static LinearLayout.LayoutParams createLinearMargins(int width, int height, float weight, int left, int top, int right, int bottom) {
        return linearWeightMargins(width, height, weight, left, top, right, bottom);
    }

    /** Linear params with a weight, gravity and margins. */
    public static LinearLayout.LayoutParams createLayoutParams(int width, int height, float weight, int gravity, int left, int top, int right, int bottom) {
        // The three-argument LinearLayout constructor sets the weight directly; gravity and
        // margins follow as in createLinear.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size(width), size(height), weight);
        params.gravity = gravity;
        params.setMargins(AndroidUtilities.dp(left), AndroidUtilities.dp(top), AndroidUtilities.dp(right), AndroidUtilities.dp(bottom));
        return params;
    }

    /** Linear params with a gravity and no margins. */
    public static LinearLayout.LayoutParams linearParamsWithGravity(int width, int height, int gravity) {
        // Uses the seven-int createLinear, the only createLinear overload that takes a gravity.
        return createLinear(width, height, gravity, 0, 0, 0, 0);
    }

    /** createFrame under another name. */
    public static FrameLayout.LayoutParams frameParamsWithGravity(int width, int height, int gravity) {
        return createFrame(width, height, gravity);
    }

    /** createFrame under another name. */
    public static FrameLayout.LayoutParams frameParams(float width, int height) {
        return createFrame(width, height);
    }

    /** createFrameWithMargins under another name. */
    public static FrameLayout.LayoutParams frameParamsWithMargins(int width, float height, int gravity, float left, float top, float right, float bottom) {
        return createFrameWithMargins(width, height, gravity, left, top, right, bottom);
    }

    /** n under another name. */
    public static LinearLayout.LayoutParams linearParams(int width, int height) {
        return n(width, height);
    }

    /** Linear params with margins (dp) given first. */
    public static LinearLayout.LayoutParams linearParamsWithMargins(float left, float top, float right, float bottom, int width, int height) {
        // Margins come before the size: linearParamsWithMargins(8, 0, 8, 0, -1, -2) gives a
        // MATCH_PARENT by WRAP_CONTENT child with dp(8) side margins.
        LinearLayout.LayoutParams params = n(width, height);
        params.setMargins(AndroidUtilities.dp(left), AndroidUtilities.dp(top), AndroidUtilities.dp(right), AndroidUtilities.dp(bottom));
        return params;
    }

    /** Linear params with margins (dp) given before the size. */
    public static LinearLayout.LayoutParams linearWithMargins(float left, float top, float right, float bottom, int width, int height) {
        // Same body as linearParamsWithMargins: margins first, sizes last, no weight or gravity.
        LinearLayout.LayoutParams params = n(width, height);
        params.setMargins(AndroidUtilities.dp(left), AndroidUtilities.dp(top), AndroidUtilities.dp(right), AndroidUtilities.dp(bottom));
        return params;
    }

    /** createFrameWithMargins under another name. */
    public static FrameLayout.LayoutParams createFrame(int width, float height, int gravity, float left, float top, float right, float bottom) {
        // Any seven-argument createFrame call lands here, since the other createFrame overloads
        // take two or three arguments.
        return createFrameWithMargins(width, height, gravity, left, top, right, bottom);
    }

    /** n under another name. */
    public static LinearLayout.LayoutParams createLayout(int width, int height) {
        return n(width, height);
    }

    /** createFrameWithMargins under another name. */
    public static FrameLayout.LayoutParams createFrameGravity(int width, float height, int gravity, float left, float top, float right, float bottom) {
        return createFrameWithMargins(width, height, gravity, left, top, right, bottom);
    }

    /** n under another name. */
    public static LinearLayout.LayoutParams createLinear(int width, int height) {
        // The two-int createLinear builds plain params through n; the seven-int overload adds
        // gravity and margins.
        return n(width, height);
    }

    /** linearWeight under another name. */
    public static LinearLayout.LayoutParams createLinearWeight(float weight, int width, int height) {
        return linearWeight(weight, width, height);
    }

    /** Frame params of the size with the gravity. */
    public static FrameLayout.LayoutParams createLayoutParams(int width, int height, int gravity) {
        // Shares its name with the eight-argument linear builder but returns FrameLayout params;
        // the number of arguments alone decides which type a caller gets.
        return new FrameLayout.LayoutParams(size(width), size(height), gravity);
    }

    /** linearWithMargins under another name. */
    public static LinearLayout.LayoutParams createLinear(float left, float top, float right, float bottom, int width, int height) {
        // Six arguments with four floats first select this overload.
        return linearWithMargins(left, top, right, bottom, width, height);
    }

    /** Frame params filling the parent. */
    public static FrameLayout.LayoutParams createMatchParent() {
        // Equal to size(-1) in both directions, but built from the constants without calling size.
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    /** Linear params of the size with the weight and gravity. */
    public static LinearLayout.LayoutParams createLinearWeight(int width, int height, float weight, int gravity) {
        // Weight and gravity but no margins; the weight follows the sizes here, unlike
        // createLinearWeight(float, int, int).
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size(width), size(height), weight);
        params.gravity = gravity;
        return params;
    }

    /** Linear params of the size with the gravity. */
    public static LinearLayout.LayoutParams createLinearGravity(int width, int height, int gravity) {
        return createLinear(width, height, gravity, 0, 0, 0, 0);
    }

    public static FrameLayout.LayoutParams frameWithGravity(int width, int height, int gravity) {
        return createFrame(width, height, gravity);
    }

    public static FrameLayout.LayoutParams matchParent() {
        // Same as createMatchParent.
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    public static FrameLayout.LayoutParams frameSized(float width, float height, int gravity, float left, float top, float right, float bottom) {
        // The only frame builder with a float width; -1f still becomes MATCH_PARENT through size.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size(width), size(height), gravity);
        params.setMargins(AndroidUtilities.dp(left), AndroidUtilities.dp(top), AndroidUtilities.dp(right), AndroidUtilities.dp(bottom));
        return params;
    }

    public static FrameLayout.LayoutParams frameWithMargins(int width, float height, int gravity, float left, float top, float right, float bottom) {
        return createFrameWithMargins(width, height, gravity, left, top, right, bottom);
    }

    /** Frame params whose margins are given in pixels (the sizes in dp). */
    public static FrameLayout.LayoutParams frameWithPixelMargins(int width, float height, int gravity, int left, int top, int right, int bottom) {
        // Margins are set as given, in pixels, with no dp scaling, so frameWithPixelMargins(-1,
        // -2, 0, 10, 0, 10, 0) keeps 10 px side margins at any screen density.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size(width), size(height), gravity);
        params.setMargins(left, top, right, bottom);
        return params;
    }
}
