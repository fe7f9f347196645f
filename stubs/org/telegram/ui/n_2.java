// Stand-in for one of the base messenger's settings screens (short name n_2): a plain fragment the back button closes.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class n_2 extends BaseFragment {
}
