// Stand-in: the base messenger's Bulletin under its short name; Bulletin holds the state and extends this.
package org.telegram.ui.Components;

public abstract class xb {
    /** Set by the caller before showing; the toast stand-in shows the message the same way either way. */
    public boolean r = true;

    /** Shows the message. */
    public abstract xb j();
}
