/*
 * Holds the editor's generation, block and text from when a pass started. applyHighlights checks
 * them against the editor's state on delivery and drops stale results. Otherwise it swaps the
 * input's colour spans for the pass's and records the text as highlighted.
 */
package app.ui;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Puts one highlight pass's colours on the code editor's input, provided the pass is still the
 * latest ({@link #generation}), for the same block and the same text.
 */
public final class HighlightApplier {
    public final CaptionEditor editor;
    public final int generation;
    public final PageBlockHolder block;
    public final String text;
    public final int kind;

    public HighlightApplier(CaptionEditor editor, int generation, PageBlockHolder block, String text, int kind) {
        this.editor = editor;
        this.generation = generation;
        this.block = block;
        this.text = text;
        this.kind = kind;
    }

    public void applyHighlights(SpannableString highlighted) {
        if (editor.highlightGeneration != generation || editor.selectedBlock != block || editor.codeInput == null) {
            return;
        }
        Editable input = editor.codeInput.getText();
        // If the text was edited after the pass began, its colours would land at offsets that no
        // longer match, so the pass is dropped.
        if (input == null || !text.equals(input.toString())) {
            return;
        }
        for (ForegroundColorSpan span : input.getSpans(0, input.length(), ForegroundColorSpan.class)) {
            input.removeSpan(span);
        }
        for (ForegroundColorSpan span : highlighted.getSpans(0, highlighted.length(), ForegroundColorSpan.class)) {
            // Offsets carry over one to one because the input's text equals the highlighted text,
            // as checked above.
            input.setSpan(new ForegroundColorSpan(span.getForegroundColor()), highlighted.getSpanStart(span), highlighted.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        editor.highlightedText = text;
    }
}
