// Stand-in for the base messenger's holder of an in-app browser tab.
package org.telegram.ui;

public class BrowserTabHolder {
    public Object tab;
}
