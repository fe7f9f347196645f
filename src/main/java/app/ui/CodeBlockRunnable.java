/*
 * Runnable with two jobs picked by type: type 0 applies the editor's pending changes, and any
 * other type re-highlights the code text of the selected preformatted block. For highlighting, it
 * increments the editor's highlightGeneration and hands the new value, the block and the text to a
 * HighlightApplier. Text equal to highlightedText is skipped. Empty text, or a language that
 * resolves to an empty string, bypasses the highlighter and posts the unstyled spannable to the UI
 * thread.
 */
package app.ui;

import android.text.SpannableString;
import android.text.TextUtils;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.tgnet.tl.TL_iv;

public final class CodeBlockRunnable implements Runnable {
    public final CaptionEditor editor;
    public final int type;

    public CodeBlockRunnable(CaptionEditor captionEditor, int type) {
        this.type = type;
        this.editor = captionEditor;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.editor.applyChanges();
                return;
            default:
                CaptionEditor captionEditor = this.editor;
                // The field is cleared before any early return, so every exit from this branch
                // leaves highlightRunnable null.
                captionEditor.highlightRunnable = null;
                PageBlockHolder blockHolder = captionEditor.selectedBlock;
                if (blockHolder != null) {
                    TL_iv.PageBlock pageBlock = blockHolder.block;
                    // Only preformatted blocks with a non-empty language are highlighted; any
                    // other block type returns here.
                    if (!(pageBlock instanceof TL_iv.pageBlockPreformatted) || TextUtils.isEmpty(((TL_iv.pageBlockPreformatted) pageBlock).language)) {
                        return;
                    }
                    String text = captionEditor.codeInput.getText().toString();
                    // Unchanged text is skipped: when it equals the highlightedText recorded on
                    // the editor, no new pass starts.
                    if (text.equals(captionEditor.highlightedText)) {
                        return;
                    }
                    String language = ((TL_iv.pageBlockPreformatted) captionEditor.selectedBlock.block).language;
                    // Each pass increments highlightGeneration, for example from 4 to 5, and the
                    // applier carries that number along with the block and text.
                    int generation = captionEditor.highlightGeneration + 1;
                    captionEditor.highlightGeneration = generation;
                    HighlightApplier applier = new HighlightApplier(captionEditor, generation, captionEditor.selectedBlock, text, 0);
                    highlight.CodeLanguages highlighter = highlight.CodeHighlighter.instance;
                    SpannableString spannableString = new SpannableString(text);
                    String resolvedLanguage = highlight.CodeLanguages.resolveLanguage(language);
                    // An empty resolved language or empty text goes straight to the UI thread with
                    // the unstyled spannable instead of calling the highlighter.
                    if (resolvedLanguage.isEmpty() || spannableString.length() == 0) {
                        AndroidUtilities.runOnUIThread(new jobs.HighlightTask(12, applier, spannableString));
                        return;
                    } else {
                        highlighter.highlight(spannableString.toString(), resolvedLanguage, new jobs.HighlightResult(10, spannableString, applier));
                        return;
                    }
                }
                return;
        }
    }
}
