// Stand-in for the base messenger's premium preview screen: its header view.
package org.telegram.ui;

import android.view.View;

import org.telegram.ui.ActionBar.BaseFragment;

public class PremiumPreviewFragment extends BaseFragment {
    public View headerView;

    public static View getHeaderView(PremiumPreviewFragment fragment) {
        return fragment.headerView;
    }

    /** Where the screen was opened from (for example "profile"). */
    public String source;
    /** How often the screen was asked for (x0). */
    public static int requests;

    /** Notes that the premium screen is about to be asked for. */
    public static void x0() {
        requests++;
    }

    /** Opens the premium screen from fragment, noting where it was opened from. */
    public static void s0(BaseFragment fragment, Object resourcesProvider, String source, Object onClose) {
        PremiumPreviewFragment premium = new PremiumPreviewFragment();
        premium.source = source;
        fragment.presentFragment(premium);
    }
}
