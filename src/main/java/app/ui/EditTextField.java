package app.ui;

import android.content.Context;
import android.widget.EditText;

/**
 * Text field whose edits are reported to a TextFieldListener through EditTextWatcher.
 */
public class EditTextField extends EditText {
    public TextFieldListener textListener;
    /** Set while the watcher edits the text itself. */
    public boolean ignoreTextChange;
    public boolean emojiEnabled;
    public int emojiStyle;
    public boolean allowNewlines;
    public boolean multiline;
    public boolean keepLineBreaks;
    public long lastDeleteTime;
    public boolean textChanged;

    public EditTextField(Context context) {
        super(context);
        addTextChangedListener(new EditTextWatcher(this));
    }

    /** Called after every text change. */
    public void onTextUpdated() {
        requestLayout();
    }
}
