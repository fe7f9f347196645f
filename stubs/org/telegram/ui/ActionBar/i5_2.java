// Stand-in for the base messenger's button row (short name i5_2): b0 is told which button was clicked.
package org.telegram.ui.ActionBar;

public class i5_2 {
    public l_2 b0;
}
