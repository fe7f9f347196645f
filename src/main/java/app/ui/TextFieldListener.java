package app.ui;

import android.text.Editable;

/**
 * Listener of an EditTextField's edits (see EditTextWatcher).
 */
public interface TextFieldListener {
    void beforeChange(int count, int after);

    void afterChange(Editable editable);

    /**
     * Called instead of afterChange when a line break was typed into a single-line field and
     * removed.
     */
    void onNewline(EditTextField field);
}
