// Stand-in for the base messenger's the dialogs screen (short name t40).
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class t40 extends BaseFragment {

    /** The dialog scrolled to last (0: none). */
    public long scrolledToDialogId;

    /** Scrolls the list to the dialog. */
    public void p1(long dialogId, boolean animated) {
        scrolledToDialogId = dialogId;
    }
}
