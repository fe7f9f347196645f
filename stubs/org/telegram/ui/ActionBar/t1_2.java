// Stand-in for the base messenger's alert dialog scroll watcher (short name t1_2): the dialog whose content it watches.
package org.telegram.ui.ActionBar;

public class t1_2 {
    public final x1_2 d;

    public t1_2(x1_2 dialog) {
        d = dialog;
    }
}
