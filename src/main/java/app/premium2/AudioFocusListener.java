package app.premium2;

import java.util.ArrayList;

import org.telegram.ui.ActionBar.Theme;

/** The selector's save: the giveaway takes the picked countries and the dialog goes back to its first page. */
public final class AudioFocusListener implements Runnable {
    public final PrepaidGiveawayDialog dialog;
    public final OrientationHelper runner;
    public final Theme resourcesProvider;

    public AudioFocusListener(PrepaidGiveawayDialog dialog, OrientationHelper runner, Theme resourcesProvider) {
        this.dialog = dialog;
        this.runner = runner;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public void run() {
        runner.countries.clear();
        runner.countries.addAll(new ArrayList<>(dialog.contentView.selectedIds));
        runner.updateCountries();
        dialog.listView.scrollToPosition(0);
    }
}
