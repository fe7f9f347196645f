// Stand-in: the base messenger's chat screen under the name the reveal animation uses, with the reveal transition's state.
package app.animation2;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;

public class ChatActivity extends org.telegram.ui.ChatActivity {
    /** Told when the screen's transition ends. */
    public final TransitionHelper transitionHelper = new TransitionHelper();
    /** How far the reveal has moved (0: closed, revealBounds.maxOffset: open) and the running reveal (null: none). */
    public float revealOffset;
    public final RevealBounds revealBounds = new RevealBounds();
    public Animator revealAnimator;
    public final PeerContainer peerContainer = new PeerContainer();
    public View contentView;

    public ChatActivity(Bundle args) {
        super(args);
    }

    public static class TransitionHelper {
        public boolean transitioning;

        public void onTransitionEnd() {
            transitioning = false;
        }
    }

    public static class RevealBounds {
        public int maxOffset;
    }

    /** Holds the peer view shown in the reveal (null: none). */
    public static class PeerContainer {
        public View currentPeerView;
    }
}
