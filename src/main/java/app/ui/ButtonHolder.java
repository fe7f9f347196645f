package app.ui;

import org.telegram.tgnet.tl.TL_iv;
import org.telegram.tgnet.tl.TL_keyboard;

/** A button of a page's button row being edited: the row's block and the button's index in it. */
public class ButtonHolder {
    public final PageBlockHolder row;
    public final int buttonIndex;

    public ButtonHolder(PageBlockHolder row, int buttonIndex) {
        this.row = row;
        this.buttonIndex = buttonIndex;
    }

    /** The button row (null when the block is not one). */
    public TL_iv.pageBlockButtonRow getButtonRow() {
        return row != null && row.block instanceof TL_iv.pageBlockButtonRow ? (TL_iv.pageBlockButtonRow) row.block : null;
    }

    /** Gives the button a new label and type; nothing happens when the button is not in the row. */
    public void updateButton(String text, TL_keyboard.InlineButtonType type) {
        TL_iv.pageBlockButtonRow buttonRow = getButtonRow();
        if (buttonRow == null || buttonIndex < 0 || buttonIndex >= buttonRow.buttons.size()) {
            return;
        }
        TL_keyboard.PageButton button = buttonRow.buttons.get(buttonIndex);
        TL_iv.textPlain label = new TL_iv.textPlain();
        label.plain = text;
        button.text = label;
        button.type = type;
    }
}
