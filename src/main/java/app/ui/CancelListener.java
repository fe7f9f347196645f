package app.ui;

import org.telegram.ui.Components.uh_2;

/** The chat input area's part whose actions are cancelled or scheduled from a dialog. */
public class CancelListener extends uh_2 {
    /** The page editor list whose math block a formula result goes to. */
    public ChatFragmentView r;
}
