package app.ui;

import android.content.Context;
import android.widget.EditText;

/**
 * A cell's text editor. Text set while a change is in flight is held as pending until
 * flushPendingChanges() writes it into the field.
 */
public class CellEditor extends EditText {
    public CharSequence pendingText;
    public boolean locked;
    /** Set after an edit of the spans until refreshSpans() has run. */
    public boolean spansDirty;
    public org.telegram.ui.Components.bt spanController;

    public CellEditor(Context context) {
        super(context);
    }

    /**
     * Writes the pending text, if any, so that length() and the selection see it.
     */
    public void flushPendingChanges() {
        CharSequence text = pendingText;
        if (text != null) {
            pendingText = null;
            setText(text);
        }
    }

    /** A locked editor takes no input. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        setEnabled(!locked);
    }

    /** Lays the text out again after its spans changed. */
    public void refreshSpans() {
        spansDirty = false;
        requestLayout();
        invalidate();
    }
}
