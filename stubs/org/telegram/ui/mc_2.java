// Stand-in for the base messenger's chat list binder: its theme and list.
package org.telegram.ui;

public class mc_2 {
    public org.telegram.ui.ActionBar.o6_2 a;
    public Object b;
}
