/*
 * Action tied to a RouletteSettingsFragment whose invoke runs one of five branches chosen by mode.
 * Modes 0 and 2 request the microphone permission, 1 shows the report dialog and 3 finishes the
 * fragment. Any other mode records in preferences that the rules were accepted and refreshes the
 * fragment.
 */
package app.roulette;

import org.telegram.messenger.ApplicationLoader;

public final class RouletteAction implements hf.a_2 {
    public final RouletteSettingsFragment owner;
    public final int mode;

    public RouletteAction(final RouletteSettingsFragment owner, final int mode){
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invoke(){
        switch (this.mode) {
            case 0:
                this.owner.requestMicPermission();
                break;
            case 1:
                this.owner.showReportDialog();
                break;
            case 2:
                this.owner.requestMicPermission();
                break;
            case 3:
                this.owner.finishFragment();
                break;
            default:
                final RouletteSettingsFragment rf = this.owner;
                final ve.h sp = RouletteDefaults.lazyInstance;
                // Writes rules=true to the private chitgram_roulette preferences. apply updates
                // memory at once and saves to disk in the background.
                final android.content.SharedPreferences prefs = ApplicationLoader.b.getSharedPreferences("chitgram_roulette", 0);
                prefs.edit().putBoolean("rules", true).apply();
                // lastState is cleared before updateState(true) runs, so the update does not start
                // from the state held before the rules were accepted.
                rf.lastState = null;
                rf.updateState(true);
                break;
        }
        // Every branch returns the same ve.k_2.a value.
        return ve.k_2.a;
    }
}
