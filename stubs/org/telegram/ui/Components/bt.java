// Stand-in for the base messenger's controller of an editor's animated spans.
package org.telegram.ui.Components;

public class bt {
    /** How many times the spans were re-read. */
    public int updates;

    /** Re-reads the editor's spans after an edit. */
    public void s() {
        updates++;
    }
}
