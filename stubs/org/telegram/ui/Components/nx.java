// Stand-in for the base messenger's dialog owner under its short name: remembers which dialog was cancelled.
package org.telegram.ui.Components;

public class nx {
    public int cancelledWhich = -1;
}
