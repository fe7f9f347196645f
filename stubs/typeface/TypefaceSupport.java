// Stand-in for a relocated copy of androidx's TypefaceCompat: builds a typeface from fetched font results.
package typeface;

import android.content.Context;
import android.graphics.Typeface;

public final class TypefaceSupport {
    public interface Impl {
        Typeface create(Context context, Object[] fonts, int style);
    }

    /** No font provider here: nothing can be built from a fetched font. */
    public static final Impl impl = (context, fonts, style) -> null;

    private TypefaceSupport() {
    }
}
