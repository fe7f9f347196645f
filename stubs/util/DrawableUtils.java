// Stand-in for a relocated drawable helper.
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {
    /** A new drawable for the resource, its bounds at its intrinsic size. */
    public static Drawable getDrawable(Context context, int resId) {
        Drawable drawable = context.getDrawable(resId).mutate();
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
