// Stand-in for the base messenger's call controls controller: the listener told when the controls close.
package org.telegram.ui.Components.voip;

public class VoipControlsController {
    public VoipControlsCallback callback;
}
