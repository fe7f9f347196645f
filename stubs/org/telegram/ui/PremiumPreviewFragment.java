// Stand-in for the base messenger's premium preview screen: its header view.
package org.telegram.ui;

import android.view.View;

import org.telegram.ui.ActionBar.BaseFragment;

public class PremiumPreviewFragment extends BaseFragment {
    public View headerView;

    public static View getHeaderView(PremiumPreviewFragment fragment) {
        return fragment.headerView;
    }
}
