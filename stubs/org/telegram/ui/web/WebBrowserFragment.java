// Stand-in for the base messenger's browser settings screen with its list.
package org.telegram.ui.web;

import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.ListContent;

public class WebBrowserFragment extends BaseFragment {
    public final ListContent content = new ListContent();
}
