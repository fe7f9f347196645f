// Stand-in for the base messenger's screen a picker sheet is shown from.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class PickerFragment extends BaseFragment {
}
