// Stand-in for one of the base messenger's settings screens (short name op): a plain fragment the back button closes.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class op extends BaseFragment {
}
