package app.ui;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Editor with an upper and a lower text field, one above the other.
 */
public class CaptionEditor extends LinearLayout {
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
}
