// Stand-in for the base messenger's bulletin: a short message shown over a container.
package org.telegram.ui.Components;

public class BulletinView extends Bulletin {
    /** How long the bulletin stays, in milliseconds. */
    public int duration = 1500;

    public BulletinView() {
        super(null, null);
    }

    public BulletinView(android.content.Context context, CharSequence text) {
        super(context, text);
    }

    /** Shows the bulletin (animated or not: the stand-in shows it at once). */
    public BulletinView show(boolean top) {
        show();
        return this;
    }


    /** Where bulletins over a container go (their offsets); one delegate per container. */
    public interface Delegate {
        default int getBottomOffset(int tag) {
            return 0;
        }
    }

    public static final java.util.HashMap<android.widget.FrameLayout, Delegate> delegates = new java.util.HashMap<>();

    public static void addDelegate(android.widget.FrameLayout container, Delegate delegate) {
        delegates.put(container, delegate);
    }

    /** Lets bulletins show over the frame (the toast stand-in shows them over the window, so nothing is kept). */
    public static void attach(android.widget.FrameLayout container, Object config) {
    }
}
