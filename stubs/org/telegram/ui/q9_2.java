// Stand-in for one of the base messenger's settings screens (short name q9_2): a plain fragment the back button closes.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class q9_2 extends BaseFragment {
}
