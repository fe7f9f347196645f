// Stand-in for the base messenger's AlertDialog button callback (short name u1_2): the dialog and the button (-1 positive, -2 negative).
package org.telegram.ui.ActionBar;

public interface u1_2 {
    void g(x1_2 dialog, int which);
}
