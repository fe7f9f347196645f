// Stand-in for the base messenger's page editor screen: the editor list it shows.
package app.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class ActionBarLayout2 extends BaseFragment {
    public ChatFragmentView S;
}
