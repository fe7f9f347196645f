/*
 * Each token is an int array of start offset, end offset and type; onTokens trims its range to the
 * text and adds a span in the colour that colorOf picks.
 */
package jobs;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import app.ui.HighlightApplier;

import highlight.CodeLanguages;

import java.util.List;

import org.telegram.messenger.AndroidUtilities;

/**
 * Receives the highlighter's tokens for a code block's text (kind 10): colours them in the
 * spannable, then hands the spannable to the applier on the UI thread.
 */
public final class HighlightResult implements CodeLanguages.Callback {
    public final int kind;
    public final SpannableString spannable;
    public final HighlightApplier applier;

    public HighlightResult(int kind, SpannableString spannable, HighlightApplier applier) {
        this.kind = kind;
        this.spannable = spannable;
        this.applier = applier;
    }

    /** The colour of a token type. */
    public static int colorOf(int type) {
        // Any type other than the three listed, unknown ones included, gets the default colour;
        // each value is an opaque ARGB int.
        switch (type) {
            case CodeLanguages.TOKEN_STRING:
                return 0xFF2E7D32;
            case CodeLanguages.TOKEN_NUMBER:
                return 0xFF1565C0;
            case CodeLanguages.TOKEN_COMMENT:
                return 0xFF757575;
            default:
                return 0xFF8E24AA;
        }
    }

    @Override
    public void onTokens(List<int[]> tokens) {
        int length = spannable.length();
        for (int[] token : tokens) {
            // Clamping keeps setSpan in bounds: with length 10, token (8, 15) becomes 8..10, (12,
            // 20) becomes 10..10 and is skipped, and (-3, 4) becomes 0..4.
            int start = Math.max(0, Math.min(token[0], length));
            int end = Math.max(start, Math.min(token[1], length));
            if (end > start) {
                spannable.setSpan(new ForegroundColorSpan(colorOf(token[2])), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Posted once, after the loop, so the applier gets the spannable with every span already
        // set.
        AndroidUtilities.runOnUIThread(new HighlightTask(12, applier, spannable));
    }
}
