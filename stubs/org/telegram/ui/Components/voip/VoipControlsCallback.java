// Stand-in for the base messenger's listener of a call's controls: told when the controls were closed.
package org.telegram.ui.Components.voip;

public interface VoipControlsCallback {
    void onClosed();
}
