package app.premium2;

import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.LaunchActivity;

import app.premium.PremiumStarsFragment;

/** Opens the premium screen on the running app for a feature (by its number) of an account's settings. */
public final class PremiumFeatureOpener {
    private PremiumFeatureOpener() {
    }

    public static void open(int feature, Object settings) {
        BaseFragment last = LaunchActivity.getLastFragment();
        if (last != null) {
            last.presentFragment(new PremiumStarsFragment());
        }
    }
}
