// Stand-in for the base messenger's screen that performs an action chosen in a dialog.
package org.telegram.ui;

import org.telegram.messenger.ActionTarget;
import org.telegram.ui.ActionBar.BaseFragment;

public class ActionActivity extends BaseFragment {
    /** The text of the last action performed on this screen (null when none). */
    public String performedAction;

    /** Performs the chosen action (its text) for the account on the screen. */
    public static void performAction(int account, String text, ActionTarget target, ActionOptions options, ActionActivity activity) {
        activity.performedAction = text;
    }
}
