package app.ui;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;

import org.telegram.tgnet.tl.TL_iv;

/**
 * Helpers for the editors' rich text.
 */
public final class RichTextUtils {
    /** Rich text as text to show: its plain text. */
    public static CharSequence toText(TL_iv.RichText text) {
        return toPlainText(text);
    }


    private RichTextUtils() {
    }

    /**
     * Replaces the emoji in [start, end) with emoji images. This build ships no emoji image set,
     * so the emoji keep the system font's glyphs and the text is left as it is.
     */
    public static void replaceEmoji(Editable editable, int start, int end, int size, boolean small, int style) {
    }

    /**
     * The text without its formatting: wrappers add nothing, a concatenation joins its parts and a
     * custom emoji stands as its alternative text.
     */
    public static String toPlainText(TL_iv.RichText text) {
        if (text == null || text instanceof TL_iv.textEmpty) {
            return "";
        }
        if (text instanceof TL_iv.textPlain) {
            String plain = ((TL_iv.textPlain) text).plain;
            return plain != null ? plain : "";
        }
        if (text instanceof TL_iv.textCustomEmoji) {
            String alt = ((TL_iv.textCustomEmoji) text).alt;
            return alt != null ? alt : "";
        }
        if (text instanceof TL_iv.textConcat) {
            StringBuilder builder = new StringBuilder();
            for (TL_iv.RichText part : ((TL_iv.textConcat) text).texts) {
                builder.append(toPlainText(part));
            }
            return builder.toString();
        }
        return toPlainText(text.text);
    }

    /** The text as rich text: its characters, as plain text. */
    public static TL_iv.RichText toRichText(SpannableStringBuilder text) {
        if (text == null || text.length() == 0) {
            return new TL_iv.textEmpty();
        }
        TL_iv.textPlain plain = new TL_iv.textPlain();
        plain.plain = text.toString();
        return plain;
    }

    /** Removes the character styles (bold, italic, colours...) from [start, end), links and buttons aside. */
    public static void clearStyles(Editable text, int start, int end) {
        for (CharacterStyle span : text.getSpans(start, end, CharacterStyle.class)) {
            if (!(span instanceof ClickableSpan) && !(span instanceof URLSpan) && !(span instanceof ButtonSpan)) {
                text.removeSpan(span);
            }
        }
    }

    /** Removes the links from [start, end). */
    public static void clearLinks(Editable text, int start, int end) {
        for (ClickableSpan span : text.getSpans(start, end, ClickableSpan.class)) {
            text.removeSpan(span);
        }
    }

    /** An edited field's text as rich text. */
    public static TL_iv.RichText toRichText(android.text.Editable text) {
        return fromText(text);
    }

    /** The field's text as rich text (toRichText of its characters). */
    public static TL_iv.RichText fromText(CharSequence text) {
        return toRichText(text == null ? null : new SpannableStringBuilder(text));
    }

    /** Rich text as text to edit: its plain text (the entity map and flag are for styled text, which this editor does not keep). */
    public static CharSequence toCharSequence(TL_iv.RichText text, Object entities, boolean editable) {
        return toPlainText(text);
    }
}
