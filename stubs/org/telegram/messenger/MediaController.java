// Stand-in for the base messenger's MediaController (the single player of voice and music messages).
package org.telegram.messenger;

public class MediaController {
    /** A view that runs an action when its animation ends (short names). */
    public static class Player {
        public void g0() {
        }
    }

    private static final MediaController instance = new MediaController();

    /** The current player view, if any. */
    public Player l0;

    /** The message being played, if any. */
    public qj_2 x0;

    /** The instance (MediaController.getInstance). */
    public static MediaController B() {
        return instance;
    }
}
