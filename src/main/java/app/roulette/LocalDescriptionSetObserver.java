/*
 * Completion callback for setting a local SessionDescription on a PeerCall's PeerConnection. On
 * success it wraps the description type, the PeerCall, the connection and the code 13 in a
 * DispatchTask and passes it to AndroidUtilities.g3. Any other callbacks come from the BasePlayer
 * superclass, which also receives the PeerCall.
 */
package app.roulette;

import app.player.BasePlayer;
import app.ui.DispatchTask;

import org.telegram.messenger.AndroidUtilities;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class LocalDescriptionSetObserver extends BasePlayer {
    public final PeerCall owner;
    public final SessionDescription.Type type;
    public final PeerConnection connection;

    public LocalDescriptionSetObserver(
            final PeerCall owner,
            final SessionDescription.Type type,
            final PeerConnection peerConnection) {
        super(owner);
        this.owner = owner;
        this.type = type;
        this.connection = peerConnection;

    }

    @Override
    public final void onSetSuccess() {
        // The fields are read here at success time, so the DispatchTask gets exactly the values
        // given to the constructor.
        AndroidUtilities.g3(new DispatchTask(
                this.type,
                this.owner,
                this.connection,
                13));
    }
}
