package app.ui;

import android.text.Editable;

/**
 * Helpers for the editors' rich text.
 */
public final class RichTextUtils {
    private RichTextUtils() {
    }

    /**
     * Replaces the emoji in [start, end) with emoji images. This build ships no emoji image set,
     * so the emoji keep the system font's glyphs and the text is left as it is.
     */
    public static void replaceEmoji(Editable editable, int start, int end, int size, boolean small, int style) {
    }
}
