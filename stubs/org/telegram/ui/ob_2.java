// Stand-in for one of the base messenger's settings screens (short name ob_2): a plain fragment the back button closes.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class ob_2 extends BaseFragment {
}
