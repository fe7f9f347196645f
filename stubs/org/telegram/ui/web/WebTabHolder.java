// Stand-in for the base messenger's in-app browser part that holds the browser sheet.
package org.telegram.ui.web;

public class WebTabHolder {
    public Sheet sheet;

    /** The browser sheet: the tab shown now (null when none). */
    public static class Sheet {
        public WebTabState currentTab;
    }
}
