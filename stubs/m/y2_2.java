// Stand-in: the relocated math helper MathUtils under its short name.
package m;

public final class y2_2 {
    /** The drawable of a resource id. */
    public static android.graphics.drawable.Drawable g(android.content.Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static float x(float a, float b, float c, float d) {
        return MathUtils.combine(a, b, c, d);
    }
}
