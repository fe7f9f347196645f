// Stand-in for the base messenger's opener of a dialog's screen.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public final class DialogScreen {
    private DialogScreen() {
    }

    public static BaseFragment forDialog(long dialogId) {
        return ChatActivity.of(dialogId);
    }
}
