// Stand-in for the base messenger's a screen (short name jf_2) of the message list.
package org.telegram.ui.Components;

import org.telegram.ui.ActionBar.BaseFragment;

public class jf_2 extends BaseFragment {
}
