// Stand-in for the base messenger's dialog row: its dialog id and whether it opens a preview.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.FrameLayout;

public class DialogCell extends FrameLayout {
    public boolean hasPreview;
    private long dialogId;

    public DialogCell(Context context) {
        super(context);
    }

    public void setDialogId(long dialogId) {
        this.dialogId = dialogId;
        setTag(dialogId);
    }

    public long getDialogId() {
        return dialogId;
    }

    /** The message the row shows (null: none). */
    public org.telegram.messenger.MessageWrapper message;

    public org.telegram.messenger.MessageWrapper getMessage() {
        return message;
    }
}
