/*
 * Turns a range of an editor's text into an inline button of a chosen type. The constructor fixes
 * the range and the button's rich text. applyButtonType then checks the range against the current
 * text and strips earlier button spans, styles and links from it. It attaches a new ButtonSpan and
 * notifies the host view. The host's scroll listener slot is suspended during the edit, and its
 * applyingSpan flag is raised while the editor refreshes.
 */
package app.ui;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import org.telegram.tgnet.tl.TL_iv;
import org.telegram.tgnet.tl.TL_keyboard;
import org.telegram.ui.Cells.f9_2;
import org.telegram.ui.Components.bt;

public final class InlineButtonApplier {
    public final ButtonSpan span;
    public final CellEditor editor;
    public final ChatFragmentView host;
    public final int end;
    public final TL_iv.RichText richText;
    public final int start;

    public InlineButtonApplier(ChatFragmentView chatFragmentView, CellEditor cellEditor, int start, int end, ButtonSpan existingSpan) {
        this.host = chatFragmentView;
        this.editor = cellEditor;
        this.start = start;
        this.end = end;
        this.span = existingSpan;
        // The label is captured here rather than in applyButtonType. An existing button keeps its
        // own rich text; otherwise the characters from start to end at this moment are converted,
        // so later edits inside the range do not change the label.
        this.richText = (existingSpan == null || existingSpan.button == null) ?
                RichTextUtils.toRichText(new SpannableStringBuilder(cellEditor.getText().subSequence(start, end))) :
                existingSpan.button.text;
    }

    public final void applyButtonType(TL_keyboard.InlineButtonType inlineButtonType) {
        if (ButtonSpan.isSupported(inlineButtonType)) {
            CellEditor cellEditor = this.editor;
            Editable text = cellEditor.getText();
            if (text != null) {
                int i = this.start;
                // The range is checked against the text as it is now and must satisfy 0 <= start <
                // end <= length. An empty range, or one reaching past the end, does nothing.
                if (i >= 0 && text.length() >= this.end && i < this.end) {
                    ChatFragmentView chatFragmentView = this.host;
                    ScrollListenerSlot scrollListenerSlot = chatFragmentView.scrollListenerSlot;
                    if (scrollListenerSlot != null) {
                        scrollListenerSlot.suspend();
                    }
                    f9_2 selectionCell = chatFragmentView.selectionCell;
                    if (selectionCell != null) {
                        selectionCell.f(false);
                    }
                    cellEditor.setLocked(false);
                    for (ButtonSpan oldSpan : text.getSpans(i, this.end, ButtonSpan.class)) {
                        text.removeSpan(oldSpan);
                    }
                    RichTextUtils.clearStyles(text, i, this.end);
                    RichTextUtils.clearLinks(text, i, this.end);
                    // An existing button object is reused and updated in place, keeping its style,
                    // so the removed span's button and the new one are the same object. A new
                    // button gets a default RichButtonStyle.
                    TL_iv.textButton button = this.span != null ? this.span.button : null;
                    if (button == null) {
                        button = new TL_iv.textButton();
                    }
                    button.text = this.richText;
                    button.type = inlineButtonType;
                    if (button.style == null) {
                        button.style = new TL_keyboard.RichButtonStyle();
                    }
                    ButtonSpan buttonSpan = new ButtonSpan(button);
                    buttonSpan.attach(chatFragmentView.spanHost, cellEditor, chatFragmentView.spanDelegate);
                    // Text typed at either end does not join the button.
                    text.setSpan(buttonSpan, i, this.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    buttonSpan.refresh(text);
                    // The caret goes to the end of the button, capped by the editor's current
                    // length.
                    cellEditor.setSelection(Math.min(this.end, cellEditor.length()));
                    // applyingSpan stays true only while the editor refreshes its spans. It is
                    // cleared before the scroll listener resumes and before onContentChanged runs.
                    // The catch clears it before rethrowing, so a failure in these steps does not
                    // leave it set.
                    chatFragmentView.applyingSpan = true;
                    try {
                        bt spanController = cellEditor.spanController;
                        if (spanController != null) {
                            spanController.s();
                        }
                        cellEditor.spansDirty = true;
                        cellEditor.invalidate();
                        cellEditor.requestLayout();
                        cellEditor.refreshSpans();
                        chatFragmentView.applyingSpan = false;
                        ScrollListenerSlot scrollListenerSlot2 = chatFragmentView.scrollListenerSlot;
                        if (scrollListenerSlot2 != null) {
                            scrollListenerSlot2.resume();
                        }
                        chatFragmentView.contentListener.onContentChanged();
                    } catch (Throwable th) {
                        chatFragmentView.applyingSpan = false;
                        throw th;
                    }
                }
            }
        }
    }
}
