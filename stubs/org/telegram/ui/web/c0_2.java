// Stand-in for the base messenger's in-app browser screen (short name c0_2).
package org.telegram.ui.web;

import org.telegram.ui.ActionBar.BaseFragment;

public class c0_2 extends BaseFragment {
}
