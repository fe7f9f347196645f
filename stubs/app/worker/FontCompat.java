// Stand-in for the base messenger's font helper: the typeface of one font file.
package app.worker;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;

public final class FontCompat {
    private FontCompat() {
    }

    public static Typeface toTypeface(Font font) {
        if (font == null) {
            return null;
        }
        return new Typeface.CustomFallbackBuilder(new FontFamily.Builder(font).build()).build();
    }
}
