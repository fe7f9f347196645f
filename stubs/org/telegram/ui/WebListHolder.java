// Stand-in for the base messenger's browser list holder: its state.
package org.telegram.ui;

public class WebListHolder {
    public Object state;
}
