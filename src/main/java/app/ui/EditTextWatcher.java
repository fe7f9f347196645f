/*
 * Forwards Android text-change callbacks on an EditTextField to its textListener and skips them
 * while the field's ignoreTextChange flag is set. afterTextChanged may replace emoji. For a field
 * that disallows newlines it deletes them and reports onNewline instead of afterChange.
 * onTextChanged runs even with no listener set: it stamps deletion time, marks the field changed
 * and makes it long-clickable only while empty.
 */
package app.ui;

import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;

public final class EditTextWatcher implements TextWatcher {

    public final EditTextField field;

    public EditTextWatcher(EditTextField field) {
        this.field = field;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EditTextField editTextField = this.field;
        if (editTextField.ignoreTextChange || editTextField.textListener == null) {
            return;
        }
        if (editTextField.emojiEnabled && editable.length() > 0) {
            RichTextUtils.replaceEmoji(editable, 0, editable.length(), 1, true, editTextField.emojiStyle);
        }
        if (editTextField.allowNewlines || editTextField.multiline || editTextField.keepLineBreaks) {
            editTextField.textListener.afterChange(editable);
            return;
        }
        // Strip line breaks without re-entering this watcher
        editTextField.ignoreTextChange = true;
        boolean removedNewline = false;
        // Walks from the end so a deletion does not shift positions still to be visited. For
        // example, "a\nb\n" loses index 3 and then index 1, leaving "ab".
        for (int position = editable.length() - 1; position >= 0; position--) {
            if (editable.charAt(position) == '\n') {
                editable.delete(position, position + 1);
                removedNewline = true;
            }
        }
        editTextField.ignoreTextChange = false;
        // If any newline was removed, only onNewline is reported and afterChange is skipped.
        if (removedNewline) {
            editTextField.textListener.onNewline(editTextField);
        } else {
            editTextField.textListener.afterChange(editable);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        EditTextField editTextField = this.field;
        if (editTextField.ignoreTextChange) {
            return;
        }
        TextFieldListener listener = editTextField.textListener;
        if (listener == null) {
            return;
        }
        listener.beforeChange(count, after);
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        EditTextField editTextField = this.field;
        // Only a pure deletion (characters removed, none inserted) updates lastDeleteTime;
        // replacements and insertions do not.
        if (before > 0 && count == 0) {
            editTextField.lastDeleteTime = SystemClock.uptimeMillis();
        }
        editTextField.textChanged = true;
        editTextField.onTextUpdated();
        editTextField.setLongClickable(editTextField.length() == 0);
    }
}
