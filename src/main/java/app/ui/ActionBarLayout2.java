package app.ui;

import org.telegram.ui.ActionBar.BaseFragment;

/** A screen whose actions schedule for a chat. */
public class ActionBarLayout2 extends BaseFragment {
}
