// Stand-in for the base messenger's dialog picker screen under its short name.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class sx extends BaseFragment {
}
