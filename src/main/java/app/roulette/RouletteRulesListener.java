/*
 * Dialog button handler tied to a VideoRouletteFragment. Action 0 saves rules_video=true in the
 * chitgram_roulette preferences, clears rulesShown and requests the camera permission. Any other
 * action clears rulesShown and finishes the fragment.
 */
package app.roulette;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.ui.ActionBar.u1_2;
import org.telegram.ui.ActionBar.x1_2;

public final class RouletteRulesListener implements u1_2 {
    public final int action;
    public final VideoRouletteFragment fragment;

    public RouletteRulesListener(final VideoRouletteFragment fragment,
            final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void g(final x1_2 dialog, final int which) {
        switch (this.action) {
            case 0:
                final VideoRouletteFragment fragment = this.fragment;
                final android.content.SharedPreferences prefs = ApplicationLoader.b.getSharedPreferences("chitgram_roulette", 0);
                // apply updates the preference in memory at once and writes it to disk in the
                // background.
                prefs.edit().putBoolean("rules_video", true).apply();
                // rulesShown is cleared on both paths before the next step, so the fragment no
                // longer records the rules dialog as showing.
                fragment.rulesShown = false;
                fragment.requestCameraPermission();
                return;
            // Every action value other than 0 takes this path.
            default:
                final VideoRouletteFragment fragment2 = this.fragment;
                fragment2.rulesShown = false;
                fragment2.finishFragment();
        }
    }
}
