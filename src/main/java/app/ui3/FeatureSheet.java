package app.ui3;

import android.app.Dialog;

import org.telegram.messenger.ApplicationLoader;

/** A sheet that presents one of the app's features (by number) for an account. */
public class FeatureSheet extends Dialog {
    public final int currentAccount;
    public final int feature;

    public FeatureSheet(int currentAccount, int feature, boolean fromSettings) {
        super(org.telegram.ui.LaunchActivity.instance != null ? org.telegram.ui.LaunchActivity.instance : ApplicationLoader.applicationContext);
        this.currentAccount = currentAccount;
        this.feature = feature;
    }
}
