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

}
