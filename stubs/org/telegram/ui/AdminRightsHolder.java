// Stand-in for the base messenger's search result holder of the dialogs screen: the screen it belongs to.
package org.telegram.ui;

public class AdminRightsHolder {
    public AdminRightsSheet sheet;
}
