// Stand-in for one of the base messenger's settings screens (short name w5_2): a plain fragment the back button closes.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class w5_2 extends BaseFragment {
}
