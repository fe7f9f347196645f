/*
 * Listener for roulette events: state changes, volume updates with a float level, and messages
 * given as an integer text id.
 */
package app.roulette;

public interface RouletteCallbacks {

    void onStateChanged();

    void onVolumeChanged(final float volume);

    void onMessage(final int textId);
}
