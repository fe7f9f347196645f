/*
 * Completion callback for setting a remote SessionDescription on a PeerCall. On success it passes
 * a DispatchRunnable, built from the code 28, the description and the PeerCall, to
 * AndroidUtilities.g3. The PeerCall also goes to the BasePlayer superclass constructor.
 */
package app.roulette;

import app.dispatch2.DispatchRunnable;
import app.player.BasePlayer;

import org.telegram.messenger.AndroidUtilities;
import org.webrtc.SessionDescription;

public final class RemoteDescriptionSetObserver extends BasePlayer {
    public final PeerCall owner;
    public final SessionDescription description;

    public RemoteDescriptionSetObserver(
            final PeerCall owner,
            final SessionDescription description) {
        super(owner);
        this.owner = owner;
        this.description = description;

    }

    @Override
    public final void onSetSuccess() {
        AndroidUtilities.g3(new DispatchRunnable(28, this.description, this.owner));
    }
}
