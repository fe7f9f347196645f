package app.ui;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Editor with an upper and a lower text field, one above the other.
 */
public class CaptionEditor extends LinearLayout {
    /** Rich text as text to show: its plain text. */
    public static CharSequence toText(org.telegram.tgnet.tl.TL_iv.RichText text) {
        return RichTextUtils.toPlainText(text);
    }

    /** Puts the text in the field without reporting it as typed. */
    public static void setText(EditTextField field, CharSequence text) {
        if (field != null) {
            field.setTextSilently(text);
        }
    }


    public final EditTextField upperField;
    public final EditTextField lowerField;

    public CaptionEditor(Context context) {
        super(context);
        setOrientation(VERTICAL);
        upperField = new EditTextField(context);
        lowerField = new EditTextField(context);
        addView(upperField);
        addView(lowerField);
    }

    /** The block being edited, and the input of a code block's text. */
    public PageBlockHolder selectedBlock;
    public EditTextField codeInput;
    /** The pending highlight pass, the text last highlighted, and the pass counter. */
    public Runnable highlightRunnable;
    public String highlightedText;
    public int highlightGeneration;

    /** Writes the code input's text into the block being edited. */
    public void applyChanges() {
        if (selectedBlock == null || selectedBlock.block == null || codeInput == null) {
            return;
        }
        selectedBlock.block.text = RichTextUtils.toRichText(new android.text.SpannableStringBuilder(codeInput.getText()));
    }

    /** The field being typed in: the upper one. */
    public EditTextField getEditText() {
        return upperField;
    }

    /** Puts the keyboard focus on the field being typed in. */
    public void focusEditor() {
        upperField.requestFocus();
    }

    /** Forgets the pending highlight pass and the text last highlighted. */
    public void resetState() {
        if (highlightRunnable != null) {
            removeCallbacks(highlightRunnable);
            highlightRunnable = null;
        }
        highlightedText = null;
        highlightGeneration++;
    }
}
