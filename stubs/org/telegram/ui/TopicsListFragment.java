// Stand-in for the base messenger's forum topics screen.
package org.telegram.ui;

public class TopicsListFragment extends org.telegram.ui.ActionBar.BaseFragment {
    public TopicsListFragment(android.os.Bundle args) {
        super(args);
    }
}
