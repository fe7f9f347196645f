// Stand-in for the base messenger's call controls controller: the listener told when the controls close, and the roulette screen they belong to.
package org.telegram.ui.Components.voip;

public class VoipControlsController {
    public VoipControlsCallback callback;
    /** The roulette screen showing the controls, or null. */
    public app.roulette.RouletteSettingsFragment rouletteFragment;
}
