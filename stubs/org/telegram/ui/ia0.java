// Stand-in for the base messenger's a screen (short name ia0).
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class ia0 extends BaseFragment {
}
