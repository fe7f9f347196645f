// Stand-in for the base messenger's chat input area: its account, dialog and fragment.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;
import org.telegram.ui.ActionBar.BaseFragment;

public class ChatInputLayout extends FrameLayout {
    public int currentAccount;
    public BaseFragment parentFragment;
    private long dialogId;

    public ChatInputLayout(Context context) {
        super(context);
    }

    public void setDialogId(long dialogId) {
        this.dialogId = dialogId;
    }

    public long getDialogId() {
        return dialogId;
    }
}
