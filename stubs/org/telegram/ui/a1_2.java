// Stand-in for the base messenger's join-by-invite screen under its short name (a1_2).
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class a1_2 extends BaseFragment {
}
