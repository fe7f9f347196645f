// Stand-in for the base messenger's wallet transfer screen.
package org.telegram.ui.Wallet;

import org.telegram.ui.ActionBar.BaseFragment;

public class TransferFragment extends BaseFragment {
}
