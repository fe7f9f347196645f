package app.ui;

import org.telegram.ui.ActionBar.BaseFragment;

/** A screen whose actions schedule for a chat. */
public class ActionBarLayout2 extends BaseFragment {
    /** The page editor list whose math block a formula result goes to. */
    public ChatFragmentView S;
}
